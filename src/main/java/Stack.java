/**
 * Fixed-capacity char stack on an array, with top at -1 when empty; callers keep pushes within max
 * and check isEmpty before pop.
 */
public class Stack {
	private int maxSize;
	private char[] stackArray;
	private int top;

	public Stack(int max) {
		maxSize = max;
		stackArray = new char[maxSize];
		top = -1;
	}

	// 入栈
	public void push(char ch) {
		stackArray[++top] = ch;
	}

	// 出栈
	public char pop() {
		return stackArray[top--];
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
