/*
 * 节点队列类
 */
public class Queue {
	private int maxSize;
	private Node[] queArray;
	/**
	 * front only advances and rear only grows, so slots are never reused. At most size inserts fit
	 * over the queue's life, even after removals.
	 */
	private int front;
	private int rear;
	/**
	 * Count of stored nodes, read by isEmpty, isFull and length.
	 */
	private int element;

	public Queue(int size) {
		maxSize = size;
		queArray = new Node[maxSize];
		front = 0;
		rear = -1;
		element = 0;
	}

	// 入队列
	public void insert(Node<Character> node) {
		queArray[++rear] = node;
		element++;
	}

	// 出队列
	public Node<Character> remove() {
		Node<Character> temp = queArray[front];
		front++;
		element--;
		return temp;
	}

	// 取队列头元素
	public Node<Character> peek() {
		return queArray[front];
	}

	// 判断是否为空队列
	public boolean isEmpty() {
		if (element == 0)
			return true;
		return false;
	}

	// 判断是否为满队列
	public boolean isFull() {
		if (element == maxSize)
			return true;
		return false;
	}

	// 返回队列的元素个数
	public int length() {
		return element;
	}
}
