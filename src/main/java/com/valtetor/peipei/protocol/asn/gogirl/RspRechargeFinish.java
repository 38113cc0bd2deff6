/*
 * Represents a reply made of a return code, a byte message and a uid integer, serialised as one
 * ASN sequence. encode writes retcode, retmsg and uid in that order inside
 * beginSequence/endSequence, and decode reads the same three in the same order. Because the order
 * on the wire is fixed, any field added to one method has to be added at the same position in the
 * other. print and toString give an indented text rendering.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspRechargeFinish {
   public BigInteger retcode;
   public byte[] retmsg;
   public BigInteger uid;
   
   public RspRechargeFinish() {
   }
   
   
   
   /**
    * Deep-copies only the byte array. The two BigInteger fields are shared, which is safe because
    * their values cannot be modified.
    */
   public RspRechargeFinish(RspRechargeFinish origin) {
      retcode = origin.retcode;

      retmsg = new byte[origin.retmsg.length];
      System.arraycopy(origin.retmsg, 0, retmsg, 0,
            origin.retmsg.length);

      uid = origin.uid;

   }
   
      
   /**
    * Field order retcode, retmsg, uid is the contract with decode. The token from beginSequence
    * closes the sequence in endSequence.
    */
   public void encode (AsnEncoder a_encoder) throws AsnCodecException {
      int theLength = a_encoder.beginSequence();
      
      a_encoder.encodeInteger(retcode);
      a_encoder.encodeOctetString(retmsg);
      a_encoder.encodeInteger(uid);
      a_encoder.endSequence(theLength);
   }
   
   
   
   /**
    * Replaces all three fields with the decoded values. On a codec exception partway through,
    * fields already decoded keep their new values.
    */
   public void decode (AsnDecoder a_decoder) throws AsnCodecException {
      int theLength = a_decoder.beginSequence();
      
      retcode = a_decoder.decodeInteger();
      retmsg = a_decoder.decodeOctetString();
      uid = a_decoder.decodeInteger();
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
      // A comma ends every line except the last field's, which is uid.
      a_out.println(',');
      for (i = 0; i < indent + 2; i++) a_out.print(' ');
      a_out.print("uid = ");
      a_out.print(uid.toString());
      a_out.println();
      for (i = 0; i < indent; i++) a_out.print(' ');
      a_out.print('}');
   }
   
   
   public void print (PrintStream a_out) {
      print(a_out, 0);
   }
   
   /**
    * Sends print's output to an in-memory buffer and returns it as text, converted with the
    * platform default charset.
    */
   public String toString () {
      ByteArrayOutputStream theBuffer = new ByteArrayOutputStream();
      PrintStream theStream = new PrintStream(theBuffer);
      print(theStream);
      theStream.close();
      return theBuffer.toString();   
   }
   
}
