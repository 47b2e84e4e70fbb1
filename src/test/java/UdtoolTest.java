/*
 * Drives the window through its own field, button and output area, and checks UI.imageSize on an
 * unusual image. The judge helper types the text, clicks, and returns the full output, which holds
 * every message since result was last cleared. The second test writes a grey PNG with alpha to a
 * temporary file and checks the width of the icon built from it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

public class UdtoolTest {

	private String judge(Udtool window, String input) {
		window.input.setText(input);
		window.judge.doClick();
		return window.output.getText();
	}

	@Test
	public void windowJudgesExpressions() {
		// Reset first, since result is static and other tests may have filled it.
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
		// The earlier messages are kept, so the first verdict still opens the text after two more
		// clicks.
		assertTrue(text.startsWith("!!The expression is determinate.\n"));
		window.dispose();
	}

	@Test
	public void iconFromCustomTypeImage() throws Exception {
		// A grey image with alpha reads back as a custom type (0).
		ComponentColorModel model = new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_GRAY), true, false,
				Transparency.TRANSLUCENT, DataBuffer.TYPE_BYTE);
		File file = File.createTempFile("gray", ".png");
		file.deleteOnExit();
		ImageIO.write(new BufferedImage(model, model.createCompatibleWritableRaster(50, 52), false, null), "png", file);
		// The image written is 50 pixels wide, and the icon comes back 25 wide.
		assertEquals(25, UI.imageSize(file.getPath()).getIconWidth());
	}
}
