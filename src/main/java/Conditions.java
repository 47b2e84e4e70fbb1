/*
 * Decides whether a regular-expression tree is determinate. Its leaves are characters with a
 * number, and its inner nodes are |, &, ',', *, + and ?. markNullable fills each node's nullable
 * flag bottom-up. seekCharacter then walks post-order, building First and Last lists and adding to
 * Follow lists, and stops at the first First list that holds one character with two different
 * numbers. interleaveDisjoint and findFoll check & operands and letter Follow lists for the same
 * clash, so they depend on the lists seekCharacter leaves behind.
 */
import java.util.ArrayList;
import java.util.HashMap;

public class Conditions
{
	
	boolean flag = true;
	/**
	 * Static, so all instances share it; the & case clears it before each nullAble call and reads
	 * it at once through nullLast.
	 */
	static ArrayList<Node<Character>> nullast = new ArrayList<Node<Character>> ();
	StackNode nullStack = new StackNode(999);
	StackNode allStack = new StackNode(999);
	//为表达式树上每个节点的nullable值赋值
	public void markNullable(Node<Character> p){
		// + copies its operand's flag, ? and * are always nullable, & and ',' need both sides
		// nullable, | needs either side, and any other key (a character or the '0' placeholder) is
		// not nullable.
		if(p==null)
			return ;
		if(p.getKey()=='+') {markNullable(p.getLeftNode());p.setNullable(p.getLeftNode().isNullable());}   //+
		else if('?'== p.getKey()||'*' == p.getKey()){markNullable(p.getLeftNode());p.setNullable(true);}  //?,*
		else if('&' == p.getKey()||','== p.getKey())
		{
			markNullable(p.getLeftNode());
			markNullable(p.getRightNode());
		//当前节点的nullable值取决于它，左子女和右子女的nullable的值，这里采用后序遍历
		p.setNullable(p.getLeftNode().isNullable()&&p.getRightNode().isNullable());
		}
		else if('|' == p.getKey()){
			markNullable(p.getLeftNode());
			markNullable(p.getRightNode());
			//当前节点的nullable值取决于它，左子女和右子女的nullable的值，这里采用后序遍历
			p.setNullable(p.getLeftNode().isNullable()||p.getRightNode().isNullable());
		}else{		p.setNullable(false);}// 字符
		
	}
	//判断表达式树上的每一个节点它的First和Last是否冲突
	public  boolean seekCharacter(Node<Character> n) {
         // Returns false at the first First-list clash found below n, and children are processed
         // before their lists are merged into n. isCompete also deletes same-number duplicates
         // from n.First in place.
         char operator = n.getKey();
	        if (n != null) 
	        {
	           // | merges both operands' First and Last lists, adds no Follow entries between the
	           // two sides, and ends at the final return true.
	           if('|'== operator)
	           {  
	        	   if(!seekCharacter(n.getLeftNode()))
	        		   return false;
        		   if(!seekCharacter(n.getRightNode()))
        			   return false;
		           n.First.addAll (n.getLeftNode().First);
		           n.First.addAll (n.getRightNode().First);
		           if (isCompete(n.First).getFlag())
		                return false;
		           n.Last.addAll (n.getLeftNode().Last);
		           n.Last.addAll (n.getRightNode().Last);
		           if(isValue(n.getLeftNode().getKey()))    n.getLeftNode().Follow.addAll(n.getLeftNode().Follow);
		           if(isValue(n.getRightNode().getKey()))   n.getRightNode().Follow.addAll(n.getRightNode().Follow);
		         }
	            else if ('&'== operator) 
	            {         
	        	   if(!seekCharacter(n.getLeftNode()))
	        		   return false;
        		   if(!seekCharacter(n.getRightNode()))
        			   return false;
		            n.First.addAll (n.getLeftNode().First);
		            n.First.addAll (n.getRightNode().First);
		            if (isCompete(n.First).getFlag())
		                return false;
		            n.Last.addAll (n.getLeftNode().Last);
		            n.Last.addAll (n.getRightNode().Last);
		            // Each left Last position gets those right Last positions that lie in nullable
		            // parts of the right operand: nullAble refills nullast, and nullLast
		            // intersects. The next loop does the same in the other direction.
		            for(int i=0;i < n.getLeftNode().Last.size();i++)
		            	{
		            		 nullast.clear() ;
		            		 nullAble(n.getRightNode());
				            n.getLeftNode().Last.get(i).Follow.addAll(nullLast(n.getRightNode().Last,nullast)); 
		            	}
		            if(isValue(n.getLeftNode().getKey())) n.getLeftNode().Follow.addAll(n.getLeftNode().Follow);
		            for(int i=0;i < n.getRightNode().Last.size();i++)
		            {
		            	 nullast.clear() ;
		            	 nullAble(n.getLeftNode());
				         n.getRightNode().Last.get(i).Follow.addAll(nullLast(n.getLeftNode().Last,nullast) );
		            }
		            if(isValue(n.getRightNode().getKey())) n.getRightNode().Follow.addAll(n.getRightNode().Follow);
		            return true;
	            }else if (',' == operator) {
	            	
	            	// If the left operand is nullable, a word may start in the right one, so First
	            	// takes both sides; the else branch uses only the left First.
	            	if(n.getLeftNode().isNullable())
	            	{
	            	    if(!seekCharacter(n.getLeftNode()))
	            		   return false;
	            	    if(!seekCharacter(n.getRightNode()))
	            		   return false;
			           
	            	    n.First.addAll (n.getLeftNode().First);
	            	    n.First.addAll (n.getRightNode().First);
				       if (isCompete(n.First).getFlag())
				            return false;
				        // Left Last positions also end the concatenation only when the right side
				        // can be empty.
				        if(n.getRightNode().isNullable()) n.Last.addAll (n.getLeftNode().Last);
				        n.Last.addAll (n.getRightNode().Last);
				        // Any position that can end the left side may be followed by any First
				        // position of the right side, e.g. in a,b the leaf a gets b in its Follow.
				        for(int i=0;i < n.getLeftNode().Last.size();i++)
				        {
				        	 n.getLeftNode().Last.get(i).Follow.addAll(n.getRightNode().First);
				        }
				        if(isValue(n.getLeftNode().getKey())) n.getLeftNode().Follow.addAll(n.getLeftNode().Follow);
				        if(isValue(n.getRightNode().getKey())) n.getRightNode().Follow.addAll(n.getRightNode().Follow);
				        return true;
	            }else
	            {      
	            		// A left side that is not nullable supplies First alone; its Last joins
	            		// only when the right side is nullable.
	            		if(!seekCharacter(n.getLeftNode()))
	            			return false;
	            		if(!seekCharacter(n.getRightNode()))
	            			   return false;
	            		n.First.addAll (n.getLeftNode().First);
	            		if (isCompete(n.First).getFlag())
				                return false;
					   if(n.getRightNode().isNullable()) n.Last.addAll (n.getLeftNode().Last);
					   n.Last.addAll (n.getRightNode().Last);
					   for(int i=0;i < n.getLeftNode().Last.size();i++)
		            	 	{
					   		n.getLeftNode().Last.get(i).Follow.addAll(n.getRightNode().First);
					   	 	}
					   if(isValue(n.getLeftNode().getKey())) n.getLeftNode().Follow.addAll(n.getLeftNode().Follow);
		               if(isValue(n.getRightNode().getKey())) n.getRightNode().Follow.addAll(n.getRightNode().Follow);
		               return true;
	            	}
	        }
	           
          else if (operator == '*' || operator == '+'||operator == '?')  			                 
          {
        	  if(!seekCharacter(n.getLeftNode()))
     			   return false;
      	      n.First.addAll (n.getLeftNode().First);
      	      if (isCompete(n.First).getFlag())
			                return false;
      	      n.Last.addAll (n.getLeftNode().Last);
      	      // * and + may repeat their operand, so its Last positions are followed by its First
      	      // positions, e.g. in a* the leaf a gets itself. ? adds no Follow.
      	      if (operator != '?') 
              {
           	   for(int i=0;i < n.getLeftNode().Last.size();i++)
           	 	{
           		 n.getLeftNode().Last.get(i).Follow.addAll(n.getLeftNode().First);
           		 	 
           	 	}
           	 if(isValue(n.getLeftNode().getKey())) n.getLeftNode().Follow.addAll(n.getLeftNode().Follow);
           	 return true;
              }
            	  
            else if (operator == '?') 
            {   
            	if(isValue(n.getLeftNode().getKey())) n.getLeftNode().Follow.addAll(n.getLeftNode().Follow);
            	
            }
          }else if(operator != '0') {  // '0'是一元操作符的占位操作数
	        	 // A character leaf seeds its First and Last lists by passing itself to setFirst
	        	 // and setLast.
	        	 n.setFirst(n);
	        	 n.setLast(n);
	        }
	        }
        	return true;
    }
	
	/**
	 * Returns false only for the unary operators ?, + and *.
	 */
	public boolean isSpecial(Node x){
		char c=x.getKey();
		if(c=='?'||c=='+'||c=='*')
			return false;
		else 
			return true;
	}
	
	/**
	 * Keeps the number of each character's first occurrence. A later entry with the same key and
	 * number is removed from the caller's list, and i steps back to rescan that index. A different
	 * number stops the scan with flag set and that character. Example, writing key#number: [a#1,
	 * b#2, a#1] becomes [a#1, b#2] with no flag, while [a#1, a#3] flags 'a'.
	 */
	public Element isCompete(ArrayList<Node<Character>> arry1){
		Element element =new Element();
		if(arry1.isEmpty())
			return element;
		HashMap<Character,Integer> arryMap=new HashMap<Character,Integer>();
		for(int i=0;i < arry1.size( );i++){
			char ch=arry1.get(i).getKey();
			if(arryMap.get(ch)==null)
				arryMap.put(ch,arry1.get(i).getNumber());
			else{
				int j=arryMap.get(ch);
				if(j!=arry1.get(i).getNumber()){
					element.setCharacter(ch);
					element.setFlag(true);
					return element;
				}
				else
				{
					arry1.remove(i);
					i--;
				}
					

			}
		}
		element.arrayList.addAll(arry1);
		return element;
	}
	//判断两个集合是否冲突
	public  Element isCom(ArrayList<Node<Character>> arry1,ArrayList<Node<Character>> arry2)
	{  
		// Removes nothing. It checks arry1 on its own, then checks each arry2 entry only against
		// keys seen in arry1. An empty arry1 gives no clash whatever arry2 holds.
		Element ele=new Element( );
		if(arry1.isEmpty())
			return ele;
		HashMap<Character,Integer> arryMap=new HashMap<Character,Integer>();
		for(int i=0;i<arry1.size();i++){
			char ch=arry1.get(i).getKey();
			if(arryMap.get(ch)==null)
				arryMap.put(ch,arry1.get(i).getNumber());
			else{
				if(arryMap.get(ch)!=arry1.get(i).getNumber()){
					ele.setCharacter(ch);       
					ele.setFlag(true);
					return ele;
				}
					       		 }
				}
		for(int i=0;i<arry2.size();i++){
			char firstCh =arry2.get(i).getKey();
			if((arryMap.get(firstCh)!=null)&&arryMap.get(firstCh)!=arry2.get(i).getNumber()){
				ele.setCharacter(firstCh);
				ele.setFlag(true);
				break;
			}
		} 
		return ele;
	}
	 public boolean findFoll(Node<Character> root)
	    {
			// Pre-order walk that checks only lowercase-letter nodes and returns true at the first
			// clash in a Follow list, which Expression reports as indeterminate.
			if(root!=null){
				if(root.getKey()>='a'&&root.getKey()<='z'){
				      if(isCompete(root.Follow).getFlag())
			         return true;
				}
				if(findFoll(root.getLeftNode()))
					return true;
				if(findFoll(root.getRightNode()))
					return true;			
			}
	    	return false;
	    }
	 //找到每棵子树中子表达式中所有可为空的字符和应该将他的First集加入他的Follow集的Last集
	 public void nullAble(Node<Character> p){
		 if(p!=null)
	       {
	            // A ?, * or | node adds its getChilds list to nullast and stops the descent by
	            // nulling p; any other node passes the search to both children.
	            int i=p.getKey();
	            switch(i)
	            {
	             case '?':
	          	        nullast.addAll(p.getChilds(p));
	          	        p=null;
					    break;
	             case '*':
	          	        nullast.addAll(p.getChilds(p));
	             	p=null;
	           		break;
	             case '|':
	          	        nullast.addAll(p.getChilds(p));
	                    p=null;
	            		break;
	             default:break;
	            }
	             if(p!=null)
	         	{
	         		nullAble(p.getLeftNode());
	         		nullAble(p.getRightNode());
	         	}	        	 
	       } 
	 }
	 
	 //查看表达式树上的每个节点的第一位置集是否冲突
   public boolean interleaveDisjoint(Node<Character> p){   
    	if(p!=null){
    		// For each & node, the getChilds lists of the two operands must not hold one character
    		// with two different numbers.
    		if(p.getKey()=='&')
    		  if(isCom(p.getChilds(p.getLeftNode()),p.getChilds(p.getRightNode())).getFlag() )
    			  return false;
    		if(!interleaveDisjoint(p.getLeftNode()))
    			 return false;
    		if(!interleaveDisjoint(p.getRightNode()))
    			 return false;		
    	}
    	return true;
    	
    }
   public ArrayList<Node<Character>>  nullLast(ArrayList<Node<Character>> array1,ArrayList<Node<Character>> array2)
   {
    	   ArrayList<Node<Character>> extra=new ArrayList<Node<Character>> ();
        if(array1.isEmpty()||array2.isEmpty()){
              return extra;
        }
         // Intersection by object identity in array1 order; an entry repeated in array2 is added
         // once per repeat.
         for(int i=0;i<array1.size();i++){
           for(int j=0;j<array2.size();j++){
            if(array1.get(i)==array2.get(j))
              extra.add(array1.get(i));
          }  
        }
        return extra;
    }
  //判断某一个节点是否在给定的Last集中
  public boolean isLast(Node root,ArrayList<Node<Character>> last2){
	  if(last2.isEmpty())
		  return false;
	  // Matches by character and number, not by identity.
	  for(int i=0;i<last2.size();i++){
		 if(last2.get(i).getKey()==root.getKey()&&last2.get(i).getNumber()==root.getNumber())
			 return true;
	  }
	 return false; 
  }
  
  public boolean isValue(char c){
		// False for lowercase letters and the '0' placeholder, true for operators and any other
		// key.
		if((c >= 'a' && c <= 'z')||c=='0')
			return false;
		else
			return true;
	}
  
}
