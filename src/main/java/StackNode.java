/**
 * Array stack like NodeStack but backed by a Node<Character> array. top starts at -1, and pushing
 * beyond max or popping empty throws ArrayIndexOutOfBoundsException.
 */
public class StackNode {
	private int maxSize;
	private Node<Character>[] stackArray;
	private int top;

	public StackNode(int max) {
		maxSize = max;
		stackArray = new Node[maxSize];
		top = -1;
	}

	// 入栈
	public void push(Node<Character> node) {
		stackArray[++top] = node;
	}

	// 出栈
	public Node<Character> pop() {
		return stackArray[top--];
	}

	// 取栈顶数据
	public Node<Character> peek() {
		return stackArray[top];
	}

	// 判断是否是空栈
	public boolean isEmpty() {
		if (top == -1) {
			return true;
		} else {
			return false;
		}
	}
}
