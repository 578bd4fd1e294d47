/*
 * Reads the resource /content/ plus name byte by byte and appends to v one string for each entry
 * ended by a backtick, with the backtick turned into a trailing space; text after the last
 * backtick is not added.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class Helper {
   
     public void builder(String name,Vector v){
        System.out.println("Entered in Helper"+name);
         InputStream is=getClass().getResourceAsStream("/content/"+name);
         StringBuffer sb1=new StringBuffer();
         int ch=0;
         try{
         while((ch=is.read())!=-1){
             sb1.append((char)ch);
             if(ch=='`'){
                 sb1.setCharAt(sb1.length()-1,' ');
                 System.out.println("Element ---"+sb1);
                 v.addElement(sb1.toString());
                 sb1.delete(0,sb1.length());
             }
         }
         is.close();
         }catch(IOException ex){
             ex.printStackTrace();
         }
         System.out.println("exiting Helper...");
      }

}
