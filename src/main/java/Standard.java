/**
 * Checks an expression string and returns a code: 0 or 3 when accepted, 1 for a bad character or a
 * lone operator, 2 for a postfix operator followed by a letter, and 4 when letters and binary
 * operators don't balance.
 */
public class Standard {
	// 判断正规式是否合法
	// a|b:正确 3:表达式只有一个元素且是终结符，正确
	// 0：正确 1：符号原因错误 2：连接符号原因错误 4: 终结符与运算符个数不匹配

	public static int standard(String input) {
		int symnum = 0;// 存储终结符个数
		int openum = 0;// 符号个数
		char[] inputChar = input.replaceAll(" ", "").toCharArray();// 消除空格

		if (inputChar.length == 1) {
			if (inputChar[0] >= 'a' && inputChar[0] <= 'z') {
				return 3;// 表达式只有一个元素且是终结符，正确
			} else {
				return 1;// 只有一个元素且是运算符，错误
			}
		}

		for (int i = 0; i < inputChar.length; i++) {// 判断表达式符号是否正确
			if (inputChar[i] == '|' || inputChar[i] == ',' || inputChar[i] == '&' || inputChar[i] == '?'
					|| inputChar[i] == '*' || inputChar[i] == '+' || (inputChar[i] >= 'a' && inputChar[i] <= 'z')
					|| inputChar[i] == '(' || inputChar[i] == ')') {
			} else {
				return 1;// 符号原因错误
			}

			// So "a*b" returns 2 while "a*|b" passes this check.
			if ((inputChar[i] == '?' || inputChar[i] == '*' || inputChar[i] == '+') && i < inputChar.length - 1) {// 连接正确
				if (inputChar[i + 1] != ',' && inputChar[i + 1] != '|' && inputChar[i + 1] != '&'
						&& inputChar[i + 1] != ')' && inputChar[i + 1] != '(') {
					return 2;// 连接符号原因错误
				}
			}
		}

		for (int i = 0; i < inputChar.length; i++) {
			if (inputChar[i] >= 'a' && inputChar[i] <= 'z') {
				symnum++;
			} else if (inputChar[i] == ',' || inputChar[i] == '&' || inputChar[i] == '|') {
				openum++;
			}
		}
		// Parentheses and postfix operators are not counted. "a|b" has 2 letters and 1 operator
		// and passes, "ab" returns 4, and an empty string returns 4 because -1 differs from 0.
		if (symnum - 1 != openum) {
			return 4;// 终结符与运算符个数不匹配
		}
		return 0;
	}

}
