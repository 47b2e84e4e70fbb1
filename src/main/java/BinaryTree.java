/*
 * Builds a syntax tree from a postfix expression whose operands are lowercase letters or '0', then
 * walks it: marking which nodes can match empty, computing depths, counting leaves and collecting
 * nodes in postorder. postOrder and countSym append to the shared queue field, and travel or
 * travelNum empty that queue, so a fill call must come before a drain call. Operand nodes are
 * numbered per character through the shared Expression.index map, so repeated letters get distinct
 * numbers.
 */
import java.util.ArrayList;

public class BinaryTree <T extends Comparable<T>> {
	StackNode treeStack;
	Queue queue;
	int nposition;
	int layer;

	public BinaryTree(){
		// Every traversal shares this one queue, created with capacity 100.
		queue = new Queue(100);
		nposition = 0;
		layer = 0;

	}
	// 利用递归计算树的层数
	public int calcuLayer(Node root) {

		if(root != null) {
			ArrayList<Node> childs = root.dirChild(root);
			if (!childs.isEmpty()){
				// Children sit one layer below their parent; the layer field keeps the largest
				// depth seen, and since it is not reset here it also carries over from earlier
				// calls.
				int depth = root.getLayer() + 1;
				layer = Math.max(layer, depth);
				for (int i = 0; i < childs.size(); i++){
					childs.get(i).setLayer(depth);
				}
				for (int i = 0; i <  childs.size(); i++){
					calcuLayer(childs.get(i));
				}
			}
		}
		return layer;
	}
	/*
	 * buildTree:根据后缀表达式构建语法树
	 * @return Node
	 */
	public Node buildTree(String outString) {
		// The stack is sized by the string length, which bounds how many nodes can be waiting.
		treeStack = new StackNode(outString.length());
		for(int i = 0; i < outString.length(); i++){
			char ch = outString.charAt(i);
			if(ch>='a'&& ch <='z' || ch == '0'){// if it is symbol pushed it into stack.
				Node<Character> newNode = new Node<Character>();
				newNode.setKey(ch);
				treeStack.push(newNode);
			} else{
				Node newNode = new Node();
				newNode.setKey(ch);
				// build right tree
				Node rightNode;
				Node leftNode;
				// The right operand is popped first because in postfix it was pushed last, e.g.
				// for "ab|" the right child is b and the left is a; a letter or '0' on the stack
				// is replaced by a fresh numbered node from createNode, while an operator's
				// subtree is reused as is.
				Character rightChar = treeStack.peek().getKey();
				if(rightChar >= 'a' && rightChar <= 'z' || rightChar == '0') {
					rightNode = createNode(rightChar);
					treeStack.pop();
				} else {
					rightNode = treeStack.pop();
				}
				// build left tree
				Character leftChar = treeStack.peek().getKey();
				if(leftChar >= 'a'&& leftChar <= 'z' || leftChar == '0') {
					leftNode = createNode(leftChar);
					treeStack.pop();
				} else {
					leftNode = treeStack.pop();
				}
				newNode.setLeftNode(leftNode);
				newNode.setRightNode(rightNode);
				// When the operator is the final character its node is the root and is returned at
				// once; otherwise it waits on the stack as an operand.
				if(i == outString.length() - 1) {
					return newNode;
				} else {
					treeStack.push(newNode);
				}
			}
		}
		// Reached when the string ends with an operand, e.g. a single letter, so the pushed leaf
		// is returned without a number.
		return treeStack.pop();
	}
	/*
	 * 利用递归对语法树进行遍历
	 */
	public void postOrder(Node<Character> node) {
		if (node!= null) {
            postOrder(node.getLeftNode());
            postOrder(node.getRightNode());
            // Children are queued before their parent, so the queue ends up in postorder.
            queue.insert(node);
		}
	}
	public void travel() {
		Node<Character> temp1;
		char nkey;

		while(!queue.isEmpty()){
			temp1 = queue.remove();
			nkey = temp1.getKey();
			// Each entry is both appended to Udtool.result and printed to standard output.
			Udtool.result += "For "+ nkey + " the Follow set is: ";
			System.out.print("For "+ nkey + " the Follow set is: ");
			Udtool.result += Util.toString(temp1.Follow) + "\n";
			System.out.println(Util.toString(temp1.Follow));

		}
	}
	public void travelNum() {
		Node<Character> temp1;
		char nkey;

		while(!queue.isEmpty()){
			temp1 = queue.remove();
			nkey = temp1.getKey();
			// Nodes keyed '0' are skipped; others print their key followed by the number from
			// createNode, e.g. a1.
			if(nkey != '0') {
				System.out.print(nkey);
				System.out.print(temp1.getNumber());
			}
		}
	}
	public Queue countSym(Node<Character> node) {
		if(node!= null) {
			countSym(node.getLeftNode());
			countSym(node.getRightNode());
			// Only letter nodes are queued; operators and '0' are walked but not collected.
			if(node.getKey() >= 'a' && node.getKey() <= 'z') {
				queue.insert(node);
			}
		}
		return queue;
	}
	public int leafNode(Node<Character> node) {
		if(node == null) {
			return 0;
		}
		// A node with no children counts as one leaf; null subtrees add zero, so a single-child
		// node counts only its one side.
		if(node.getLeftNode() == null && node.getRightNode() == null) {
			return 1;
		} else {
			int leaf1 = leafNode(node.getLeftNode());
			int leaf2 = leafNode(node.getRightNode());
			return leaf1 + leaf2;
		}
	}
	// iterative implementation:
	public void levelOrder(Node<Character> node) {
		if (node == null) {
			return;
		}
		ArrayList<Node<Character>> list = new ArrayList();
		list.add(node);
		int cur = 0;
		int last = 1;
		// cur walks the list while last marks where the current level ends; that level's children
		// are appended after it, right child before left.
		while(cur < list.size()){
			last = list.size();
			while(cur < last){
				if(list.get(cur).getRightNode() != null) {
					list.add(list.get(cur).getRightNode());
				}
				if(list.get(cur).getLeftNode() != null) {
					list.add(list.get(cur).getLeftNode());
				}
				cur++;
			}
		}
	}
	public void operateNode(Node<Character> node) {
		if(node != null) {
			// The node itself is not queued, only its two subtrees in postorder.
			postOrder(node.getLeftNode());
			postOrder(node.getRightNode());
		}
	}
	//createNode: create node with content
	public Node<T> createNode(Character character) {
		Node<T> node = new Node<T>();
		// Expression.index holds how many times each character has been numbered; reading a, b,
		// then a again yields numbers 1, 1 and 2.
		if(Expression.index.get(character) == null){
			node.setKey(character);
			node.setNumber(1);
			Expression.index.put(character, 1);
		} else {
			int number = Expression.index.get(character);
			number++;
			node.setKey(character);
			node.setNumber(number);
			Expression.index.put(character, number);
		}
		return node;
	}
	/*
	 * For this method:
	 * markNullable:
	 * postorder traverse the tree and add the attribute of nullable of each node
	 */
	public void markNullable(Node<Character>node) {
		if(node == null) {
			return;
		}
		// Children are marked before their parent so their values are ready: '+' copies its left
		// child's nullability, '?' and '*' are always nullable, '&' and ',' need both sides
		// nullable, '|' needs either, and any other key, such as a letter or '0', is not nullable.
		if(node.getKey() == '+') {
			markNullable(node.getLeftNode());
			node.setNullable(node.getLeftNode().isNullable());
		} else if (node.getKey() == '?' || node.getKey() == '*') {
			markNullable(node.getLeftNode());
			node.setNullable(true);
		} else if(node.getKey() == '&' || node.getKey() == ',') {
			markNullable(node.getLeftNode());
			markNullable(node.getRightNode());
			node.setNullable(node.getLeftNode().isNullable() && node.getRightNode().isNullable());
		} else if(node.getKey() == '|') {
			markNullable(node.getLeftNode());
			markNullable(node.getRightNode());
			node.setNullable(node.getLeftNode().isNullable() || node.getRightNode().isNullable());
		} else {
			node.setNullable(false);
		}

	}
}
