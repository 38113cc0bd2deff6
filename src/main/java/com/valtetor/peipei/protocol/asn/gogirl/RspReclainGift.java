/*
 * Holds a return code, a byte message and a nested SkillDealInfo, and converts all of them as one
 * ASN sequence. encode writes the two plain fields and then asks skilldeal to encode itself inside
 * the same sequence; decode reads them back the same way. print nests the sub-object's own print
 * at a deeper indent, and toString captures the whole tree as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspReclainGift {
   public BigInteger retcode;
   public byte[] retmsg;
   /**
    * Created up front so decode can call skilldeal.decode directly. Setting this field to null
    * would make encode, decode and print throw NullPointerException.
    */
   public SkillDealInfo skilldeal = new SkillDealInfo();
   
   public RspReclainGift() {
   }
   
   
   
   public RspReclainGift(RspReclainGift origin) {
      retcode = origin.retcode;

      retmsg = new byte[origin.retmsg.length];
      System.arraycopy(origin.retmsg, 0, retmsg, 0,
            origin.retmsg.length);

      // The nested object is rebuilt through the SkillDealInfo copy constructor rather than
      // shared, and retmsg is cloned as a new array.
      skilldeal = new SkillDealInfo(origin.skilldeal);
   }
   
      
   public void encode (AsnEncoder a_encoder) throws AsnCodecException {
      int theLength = a_encoder.beginSequence();
      
      a_encoder.encodeInteger(retcode);
      a_encoder.encodeOctetString(retmsg);
      // The nested value's encoding is placed inside this object's sequence, after retmsg, so
      // decode must read it at the same position.
      skilldeal.encode(a_encoder);
      a_encoder.endSequence(theLength);
   }
   
   
   
   public void decode (AsnDecoder a_decoder) throws AsnCodecException {
      int theLength = a_decoder.beginSequence();
      
      retcode = a_decoder.decodeInteger();
      retmsg = a_decoder.decodeOctetString();
      // skilldeal's decode is called on the existing instance instead of replacing the object,
      // reading the bytes that follow retmsg.
      skilldeal.decode(a_decoder);
      a_decoder.endSequence(theLength);
   }

   
   public void print (PrintStream a_out, int indent) {
      int i;
      a_out.println("{ -- SEQUENCE --");
      for (i = 0; i < indent + 2; i++) a_out.print(' ');
      a_out.print("retcode = ");
      a_out.print(retcode.toString());
      a_out.println(',');
      for (i = 0; i < indent + 2; i++) a_out.print(' ');
      a_out.print("retmsg = ");
      a_out.print(ByteArrayFormatter.format(retmsg));
      a_out.println(',');
      
      for (i = 0; i < indent + 2; i++) a_out.print(' ');
      a_out.print("skilldeal = ");
      // Passing indent + 2 places the nested block's fields two spaces further in. The nested
      // opening brace stays on this "skilldeal = " line, and its closing brace sits at indent + 2.
      skilldeal.print(a_out, indent + 2);
      a_out.println();
      for (i = 0; i < indent; i++) a_out.print(' ');
      a_out.print('}');
   }
   
   
   public void print (PrintStream a_out) {
      print(a_out, 0);
   }
   
   /**
    * Returns the full nested rendering as one string, taken from an in-memory buffer after the
    * stream is closed.
    */
   public String toString () {
      ByteArrayOutputStream theBuffer = new ByteArrayOutputStream();
      PrintStream theStream = new PrintStream(theBuffer);
      print(theStream);
      theStream.close();
      return theBuffer.toString();   
   }
   
}
