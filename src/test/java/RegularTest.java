/*
 * JUnit checks for Standard's codes, InTopost's postfix output, Expression's verdicts and the tree
 * helpers behind them. The determinate helper clears the shared Udtool.result before each run,
 * because every judgement appends to it. It then asserts that the printed message and the returned
 * boolean agree.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class RegularTest {

	@Test
	public void standardCodes() {
		assertEquals(0, Standard.standard("a,b"));
		assertEquals(0, Standard.standard(" (a | b)* , c "));
		assertEquals(3, Standard.standard("a"));
		assertEquals(1, Standard.standard("a#b"));
		assertEquals(1, Standard.standard("|"));
		assertEquals(2, Standard.standard("a*b"));
		assertEquals(4, Standard.standard("a,,b"));
		assertEquals(4, Standard.standard(""));
	}

	@Test
	public void postfix() {
		// These pairs show that , binds tighter than |, and | tighter than &: a|b,c gives abc,|
		// while a|b&c gives ab|c&.
		assertEquals("abc,|", new InTopost("a|b,c").transform());
		assertEquals("ab,c|", new InTopost("a,b|c").transform());
		assertEquals("ab|c&", new InTopost("a|b&c").transform());
		// Unary operators are written with a 0 after their operand, so a,b* becomes ab0*, in
		// postfix.
		assertEquals("ab0*,", new InTopost("a,b*").transform());
		assertEquals("a0+b,", new InTopost("a+,b").transform());
		assertEquals("ab|0?c,", new InTopost("(a|b)?,c").transform());
	}

	private boolean determinate(String input) {
		Udtool.result = "";
		boolean verdict = Expression.expression(input);
		assertEquals(verdict, Udtool.result.endsWith("!!The expression is determinate.\n"));
		return verdict;
	}

	@Test
	public void verdictForEachOperator() {
		assertTrue(determinate("a|b"));
		assertFalse(determinate("a|a"));
		assertTrue(determinate("a,a"));
		assertFalse(determinate("a,b*,b"));
		assertTrue(determinate("a?,b"));
		assertFalse(determinate("a?,a"));
		assertTrue(determinate("a&b"));
		assertFalse(determinate("a&a"));
		// Indeterminate even though the two operands start with the different letters b and c.
		assertFalse(determinate("(b,a)&(c,a)"));
		assertTrue(determinate("a*,b"));
		assertFalse(determinate("a*,a"));
		assertTrue(determinate("a+,b"));
		assertFalse(determinate("a+,a"));
		assertTrue(determinate("a?|b"));
		assertFalse(determinate("a?|a"));
	}

	@Test
	public void nullableUnderUnaryOperator() {
		assertTrue(determinate("(a?,b)*"));
		assertFalse(determinate("(a?,b)?|b"));
		assertFalse(determinate("((a?)+,b)|b"));
		// Builds the tree straight from postfix so markNullable can be checked on the + node
		// without going through Expression.
		Node<Character> plus = new BinaryTree<Character>().buildTree(new InTopost("(a?)+").transform());
		new Conditions().markNullable(plus);
		assertTrue(plus.isNullable());
	}

	@Test
	public void sequenceLastNeedsNullableRight() {
		assertTrue(determinate("(a?,b),b"));
		assertFalse(determinate("(a,b?),b"));
	}

	@Test
	public void layerFirstAndSetConflict() {
		BinaryTree<Character> tree = new BinaryTree<Character>();
		// Three nested , operators with d* on the right give a layer count of 3.
		assertEquals(3, tree.calcuLayer(tree.buildTree(new InTopost("((a,b),c),d*").transform())));
		assertEquals("a", new tfirst().seekFirst(new BinaryTree<Character>().buildTree("a0|")));
		Node<Character> a1 = tree.createNode('a'), a2 = tree.createNode('a');
		// Flags a conflict for two distinct nodes holding a, even though the first list repeats
		// one node.
		assertTrue(new Conditions().isCom(new ArrayList<Node<Character>>(Arrays.asList(a1, a1)),
				new ArrayList<Node<Character>>(Arrays.asList(a2))).getFlag());
	}
}
