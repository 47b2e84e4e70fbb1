import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
		assertEquals("abc,|", new InTopost("a|b,c").transform());
		assertEquals("ab,c|", new InTopost("a,b|c").transform());
		assertEquals("ab|c&", new InTopost("a|b&c").transform());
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
	}
}
