/*
 * Runs the whole check for one input: strip spaces, convert to postfix, build the tree, mark
 * nullable flags, then apply the Conditions checks in a fixed order, appending the verdict to
 * Udtool.result.
 */
import java.util.HashMap;

/*
 * 最终调用这个类的方法返回表达式是否确定
 */
public class Expression
{
	public static Node<Character> root = null;
	public static HashMap<Character,Integer> index = new HashMap<Character,Integer>();
	
	protected static int layer;
	
	public static boolean expression(String input)
	{
		index = new HashMap<Character, Integer>();
		BinaryTree<Character> currentTree = new BinaryTree<Character>();
		String regularString = input.replaceAll(" ","");
		InTopost tranString = new InTopost(regularString);
	    String outString = tranString.transform();
	    root = currentTree.buildTree(outString);
	    layer = currentTree.calcuLayer(root);
	    currentTree.markNullable(root);
	    
	    Conditions ce = new Conditions();
	    
	    // Must run first: it uses the nullable flags set above and fills the First, Last and
	    // Follow lists that findFoll reads later.
	    if(!ce.seekCharacter(root))
		{
			currentTree.postOrder(root);
			currentTree.travel();
			Udtool.result+="! The expression is indeterminate."+"\n";
			Udtool.result+="***********************************************************"+"\n";
			return false;
		}
		if(!ce.interleaveDisjoint(root)){
			Udtool.result+="! The expression is indeterminate."+"\n";
			return false;
		    }
		if(ce.findFoll(root))
		 {
			Udtool.result+="! The expression is indeterminate."+"\n";
			return false;
		}	                 			 
		Udtool.result+="!!The expression is determinate."+"\n";
		return true;
	}
}
