/*
 * Holds one node of a character-keyed binary expression tree, where getChilds treats lowercase
 * letters as leaves. Callers set the child links and the number, position, layer, flag and
 * nullable values, and fill the First, Last, Follow and Followlast lists one node at a time. Each
 * list getter returns the live list, so later additions show up in it. getChilds and dirChild work
 * on the node passed in, not on this one.
 */
import java.util.ArrayList;

public class Node<T extends Comparable<T>> {
	private Node<Character> leftNode;
	private Node<Character> rightNode;
	private int number;
	private int position;
	private char key;// 值域
	private int layer = 0;
	private boolean nullable;
	private int flag = 0;
	public ArrayList<Node<Character>> Last = new ArrayList<Node<Character>>();// last集合
	public ArrayList<Node<Character>> First = new ArrayList<Node<Character>>();
	public ArrayList<Node<Character>> Follow = new ArrayList<Node<Character>>();
	public ArrayList<Node<Character>> Followlast = new ArrayList<Node<Character>>();
	/**
	 * Shared by every getChilds call on this object: each call appends to it and nothing clears
	 * it.
	 */
	ArrayList<Node<Character>> childs = new ArrayList<Node<Character>>();// 存储叶子节点

	public Node() {

	}

	public Node(char value) {
		leftNode = null;
		rightNode = null;
		number = 0;
		key = value;
		setNullable(false);
		Last = null;// last集合
		First = null;
		flag = 0;
		this.position = 0;
	}

	public void setFollowlast(Node<Character> node) {// 加入followlast集合
		Followlast.add(node);// 添字符
	}

	public ArrayList<Node<Character>> getFollowlast() {
		return Followlast;// 返回followlast集合
	}

	public void setFirst(Node<Character> node) {// 加入first 集合
		First.add(node);// 添字符
	}

	public ArrayList<Node<Character>> getFirst() {
		return First;// 返回first 集合
	}

	public void setFollow(Node<Character> node) {// 加入Follow集合
		Follow.add(node);// 添字符
	}

	public ArrayList<Node<Character>> getFollow() {
		return Follow;// 返回follow集合
	}

	public void setLast(Node<Character> node) {// 加入last集合，字符存入Node数组
		Last.add(node);// 添字符
	}

	public ArrayList<Node<Character>> getLast() {
		return Last;// 返回last集合
	}

	public Node<Character> getLeftNode() {// 获得左节点
		return leftNode;
	}

	public void setLeftNode(Node<Character> leftNode) {// 建立左节点
		this.leftNode = leftNode;
	}

	public Node<Character> getRightNode() {// 获得右节点
		return rightNode;
	}

	public void setRightNode(Node<Character> newRightNode) {// 建立右节点
		rightNode = newRightNode;
	}

	public char getKey() {// 获得值
		return key;
	}

	public void setKey(char key) {// 设置值
		this.key = key;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	/**
	 * Gives the key as a one-character string, e.g. "a" or "|".
	 */
	public String toString() {// 打印函数
		return new StringBuilder().append(key).toString();// 返回值
	}

	/**
	 * Post-order walk from root, left subtree then right, adding each node keyed 'a' to 'z'. For a
	 * ',' node with leaves a and b the result is [a, b]. A null root adds nothing and just returns
	 * the list.
	 */
	public ArrayList<Node<Character>> getChilds(Node<Character> root) {// 返回最终的子节点
		if (root != null) {
			getChilds(root.getLeftNode());
			getChilds(root.getRightNode());
			if (root.getKey() >= 'a' && root.getKey() <= 'z') {
				childs.add(root);// 叶子节点添加
			}
		}
		return childs;
	}

	public int getLayer() {// 获得层数
		return layer;
	}

	public void setLayer(int layer) {
		this.layer = layer;// 设置层数
	}

	/**
	 * Collects the children of root that are not null, left first. A leaf yields an empty list,
	 * and a node with only a left child yields one element.
	 */
	public ArrayList<Node> dirChild(Node root) {// 找左右儿子节点，放在一个集合里面
		ArrayList<Node> dirchild = new ArrayList<Node>();
		if (root.getLeftNode() != null)
			dirchild.add(root.getLeftNode());
		if (root.getRightNode() != null)
			dirchild.add(root.getRightNode());
		return dirchild;
	}


	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

}
