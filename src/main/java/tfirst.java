/**
 * Works on an operator tree to build a first string of leaf characters and to decide whether a
 * subtree can match nothing. seekFirst recurses over the tree and calls isEmpty on the children to
 * choose which branches contribute. Both methods write the shared first and nullable fields, so
 * after a call those fields hold whatever the last nested write left.
 */
public class tfirst {// first求法

	String first = "";
	boolean nullable = true;

	public String seekFirst(Node<Character> node) {// 求first集合
		char operator = node.getKey();
		if (node != null) {
			if (operator == '|') {
				first = new StringBuilder().append(seekFirst(node.getLeftNode())).append(seekFirst(node.getRightNode()))
						.toString();
				nullable = isEmpty(node.getLeftNode()) || isEmpty(node.getRightNode());
			} else if (operator == ',') {
				nullable = isEmpty(node.getLeftNode()) && isEmpty(node.getRightNode());
				// Only a nullable left side lets the right side's characters in: with left a* and
				// right b the result is "ab", while with left a it is "a".
				if (isEmpty(node.getLeftNode())) {
					first = new StringBuilder().append(seekFirst(node.getLeftNode()))
							.append(seekFirst(node.getRightNode())).toString();
					System.out.println("yoiuiui" + node.getRightNode());
				} else
					first = seekFirst(node.getLeftNode());
			} else if (operator == '&') {
				first = new StringBuilder().append(seekFirst(node.getLeftNode())).append(seekFirst(node.getRightNode()))
						.toString();
				nullable = isEmpty(node.getLeftNode()) && isEmpty(node.getRightNode());
			} else if (operator == '*' || operator == '+' || operator == '?') {
				// '+' is nullable only when its operand is. '*' and '?' may match nothing.
				if (operator == '+') {
					nullable = isEmpty(node.getLeftNode());
					first = seekFirst(node.getLeftNode());
				} else {
					nullable = true;
					first = seekFirst(node.getLeftNode());
				}

			} else if (operator == '0') {
				first = "";// 一元操作符的占位操作数，没有first

			} else {
				first = new StringBuilder().append(operator).toString();// 当是叶子节点时
				System.out.println("first:1" + first);
			}
		}
		return first;
	}

	public boolean isEmpty(Node<Character> node) {// 判断是否为空，nullable

		// A null node leaves the field unchanged and returns its last value. Leaves, '0' and any
		// other key count as not nullable.
		if (node != null) {

			if (node.getKey() == '+')// 类似于A，A+可以为空吗？与A相同，要一步一步往下推导
				nullable = isEmpty(node.getLeftNode());
			else if (node.getKey() == '?' || node.getKey() == '*') {
				System.out.println("1111111111");
				nullable = true;
			} else if (node.getKey() == '&') {
				nullable = isEmpty(node.getLeftNode()) && isEmpty(node.getRightNode());
			} else if (node.getKey() == '|') {
				nullable = isEmpty(node.getLeftNode()) || isEmpty(node.getRightNode());
			} else if (node.getKey() == ',') {
				nullable = isEmpty(node.getLeftNode()) && isEmpty(node.getRightNode());
			} else {
				nullable = false;

			}
		}
		return nullable;

	}

}
