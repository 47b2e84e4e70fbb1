import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UdtoolTest {

	private String judge(Udtool window, String input) {
		window.input.setText(input);
		window.judge.doClick();
		return window.output.getText();
	}

	@Test
	public void windowJudgesExpressions() {
		Udtool.result = "";
		Udtool window = new Udtool();
		window.setVisible(true);
		assertNotNull(window.judge.getIcon());
		assertTrue(judge(window, "(a|b),c*").endsWith("!!The expression is determinate.\n"));
		String text = judge(window, "a|a");
		assertTrue(text.contains("For a the Follow set is: \n"));
		assertTrue(text.endsWith("! The expression is indeterminate.\n****************************"
				+ "*******************************\n"));
		text = judge(window, "a*b");
		assertTrue(text.endsWith("! ?, * or + must be followed by , | & ( or ).\n"));
		assertTrue(text.startsWith("!!The expression is determinate.\n"));
		window.dispose();
	}
}
