/**
 * Fixed-size array stack of nodes where top is -1 when empty. push pre-increments and pop
 * post-decrements, and going past max or popping empty throws ArrayIndexOutOfBoundsException.
 */
public class NodeStack<T> {

	private int maxSize;
	private Node[] stackArray;
	private int top;

	public NodeStack(int max) {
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
