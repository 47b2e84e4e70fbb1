/**
 * Converts an infix regular expression to postfix with an operator stack, where | and & bind
 * loosest (1), ',' next (2), and *, + and ? tightest (3). Characters go straight to output. A
 * unary operator popped by a looser operator, by ')' or by the final drain is written after a '0'
 * placeholder, so the tree builder sees two operands. Example: a,b* becomes ab0*,.
 */
public class InTopost  
{
   private String input;
   private String output = "";
   private Stack strStack;
   
   //构造函数
   public InTopost(String in)
   {
      input = in;
      // Capacity equals the input length, which bounds what can be pushed.
      strStack = new Stack(input.length());
   }
   
   //正则表达式转化为后缀表达式
   public String transform()
   {
      for(int i=0; i<input.length(); i++)
      {
         char ch = input.charAt(i);
         switch(ch)
         {
      case '|':
         gotOper(ch, 1);      
         break;
      case '&':
         gotOper(ch, 1);
         break;   
      case ',':
	     gotOper(ch, 2);
	     break;
      case '*':
    	  gotOper(ch, 3);
          break;
      case '+':
    	  gotOper(ch, 3);
          break;
      case '?':
    	  gotOper(ch, 3);
          break;
      case '(':
         strStack.push(ch);
         break;
      case ')':
         gotParen(ch);
         break;
      default:
         output=output+ch;    
         break;
         }
      }  
   while(!strStack.isEmpty())
   {
	   char temp = strStack.pop();
	   if(temp=='+'||temp=='?'||temp=='*')
	   {
		   output = output +"0"+ temp;
		   continue;
	   }
       output = output + temp;      
   }
   return output;      
   }

   public void gotParen(char ch)
   {
      while( !strStack.isEmpty() )
      {
	 char chx = strStack.pop();
	 if( chx == '(' )
	    break;
	 if(chx=='*'||chx=='?'||chx=='+')
	     output = output +"0"+ chx;
	 else output = output + chx;
      }
   }
   
   //操作符提升
   public void gotOper(char opThis, int prec1)
   {
	   // Pops while the top is not '(' and binds at least as tightly as opThis. Equal precedence
	   // is written without a placeholder; then opThis is pushed.
	   while(!strStack.isEmpty())
	      {
	         char opTop = strStack.pop();
	         if (opTop == '(')
	         {
	            strStack.push(opTop);
	            break;
	         }
	         else
	         {
	            int prec2;
	            if (opTop == '|'||opTop=='&')
	               prec2 = 1;
	            else 
	            	if (opTop == ',')
	            		prec2 = 2;
	            	else
		               prec2 = 3;
	            if (prec2 < prec1)
	            {
		           strStack.push(opTop);
		           break;
	            }
	            else
		           if (prec2 == prec1)
		            	output = output + opTop;
		           else{
		        	   if(prec2 == 3)
		        	   {
		        		   output = output +"0"+ opTop;
		        		   continue;
		        	   }
		        	   output = output + opTop;
		           }	 	           	           
	         }
	      } 
	   strStack.push(opThis);
   }
}
