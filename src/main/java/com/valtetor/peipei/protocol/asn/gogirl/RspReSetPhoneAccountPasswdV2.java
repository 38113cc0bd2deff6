/*
 * Holds a reply of one return code and one byte message and converts it to and from an ASN
 * sequence. Both directions follow the fixed field order retcode then retmsg, framed by a
 * begin/end sequence pair whose token links the two calls. print builds an indented text view, and
 * toString wraps that view in a String for logging or inspection.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspReSetPhoneAccountPasswdV2 {
   public BigInteger retcode;
   public byte[] retmsg;
   
   public RspReSetPhoneAccountPasswdV2() {
   }
   
   
   
   /**
    * Produces a copy that shares the immutable retcode but owns its own retmsg bytes, so changing
    * one object's message leaves the other's unchanged. Fails with NullPointerException if
    * origin.retmsg is null.
    */
   public RspReSetPhoneAccountPasswdV2(RspReSetPhoneAccountPasswdV2 origin) {
      retcode = origin.retcode;

      retmsg = new byte[origin.retmsg.length];
      System.arraycopy(origin.retmsg, 0, retmsg, 0,
            origin.retmsg.length);

   }
   
      
   public void encode (AsnEncoder a_encoder) throws AsnCodecException {
      int theLength = a_encoder.beginSequence();
      
      a_encoder.encodeInteger(retcode);
      a_encoder.encodeOctetString(retmsg);
      a_encoder.endSequence(theLength);
   }
   
   
   
   /**
    * Reads the fields back in encode's order: retcode first, then retmsg. A mismatch in order or
    * type would make the decoder report a codec exception or fill a field with the wrong value.
    */
   public void decode (AsnDecoder a_decoder) throws AsnCodecException {
      int theLength = a_decoder.beginSequence();
      
      retcode = a_decoder.decodeInteger();
      retmsg = a_decoder.decodeOctetString();
      a_decoder.endSequence(theLength);
   }

   
   /**
    * Both fields must be non-null here, since retcode.toString() is called directly and retmsg
    * goes to the formatter.
    */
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
      a_out.println();
      for (i = 0; i < indent; i++) a_out.print(' ');
      a_out.print('}');
   }
   
   
   public void print (PrintStream a_out) {
      print(a_out, 0);
   }
   
   /**
    * The returned text ends at the closing brace, with no trailing newline.
    */
   public String toString () {
      ByteArrayOutputStream theBuffer = new ByteArrayOutputStream();
      PrintStream theStream = new PrintStream(theBuffer);
      print(theStream);
      theStream.close();
      return theBuffer.toString();   
   }
   
}
