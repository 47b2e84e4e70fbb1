/*
 * Swing window that takes an expression from a text field and judges it on each Judge click. The
 * click runs check on the text, then shows the whole shared static result. check first gets a code
 * from Standard.standard: codes 1, 2 and 4 append an error line, and any other code passes the
 * input to Expression.expression, whose verdict also ends up in result.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/*
 * 主窗口：输入正规式，判断它是否确定
 */
public class Udtool extends JFrame {
	/**
	 * Static and never cleared here, so messages from every check pile up across clicks and
	 * windows.
	 */
	public static String result = "";// 判断结果，每次判断都追加
	JTextField input = new JTextField();
	JButton judge = new JButton("Judge", UI.imageSize("src/main/resources/blank.png"));
	JTextArea output = new JTextArea(20, 60);

	public Udtool() {
		super("Udtool");
		output.setEditable(false);
		judge.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				check(input.getText());
				output.setText(result);
			}
		});
		add(input, BorderLayout.NORTH);
		add(new JScrollPane(output), BorderLayout.CENTER);
		add(judge, BorderLayout.SOUTH);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
	}

	// 先检查正规式是否合法，合法时再判断是否确定
	public static void check(String input) {
		// Code 3, which the tests get for a lone letter, falls to default like 0, so such input is
		// still judged.
		switch (Standard.standard(input)) {
		case 1:
			result += "! The expression holds a wrong symbol, or a single operator." + "\n";
			break;
		case 2:
			result += "! ?, * or + must be followed by , | & ( or )." + "\n";
			break;
		case 4:
			result += "! The letters and the operators , | & do not match." + "\n";
			break;
		default:
			Expression.expression(input);
		}
	}

	public static void main(String[] args) {
		new Udtool().setVisible(true);
	}
}
