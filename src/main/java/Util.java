/*
 * Renders a node list as each key followed by its number, so a1 and b2 give "a1b2" and an empty
 * list gives an empty string.
 */
import java.util.ArrayList;

public class Util {

	public static String toString(ArrayList<Node<Character>> nodes) {// 打印
		String result = "";
		if (nodes.isEmpty()) {
			return result;
		}
		for (int i = 0; i < nodes.size(); i++) {
			result = new StringBuilder().append(result).append(nodes.get(i).getKey()).append(nodes.get(i).getNumber())
					.toString();
		}
		return result;
	}

}
