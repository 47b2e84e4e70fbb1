/*
 * Holds a flag that starts false and a character, each set through setters, plus a package-visible
 * list of Character nodes.
 */
import java.util.ArrayList;

/*
 * 冲突检查的结果：flag 表示同一字符是否出现在两个位置，character 为该字符
 */
public class Element {
	private boolean flag = false;
	private char character;
	ArrayList<Node<Character>> arrayList = new ArrayList<Node<Character>>();

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public boolean getFlag() {
		return flag;
	}

	public void setCharacter(char character) {
		this.character = character;
	}
}
