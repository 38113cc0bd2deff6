/*
 * Holds a reply of a return code, a message, a user id and a key byte string, and converts it to
 * and from a single ASN SEQUENCE, with two integers alternating with two octet strings. encode and
 * decode visit the four fields in the same order. print and toString give a readable dump of the
 * values once they are decoded or filled in.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAddVoiceDesc
{
  public BigInteger retcode;               
  public byte retmsg[];                    
  public BigInteger uid;                   
  public byte voicekey[];                  

  public RspAddVoiceDesc ()
  {
  }
  public RspAddVoiceDesc (RspAddVoiceDesc arg)
  {
    this.retcode = arg.retcode;
    this.retmsg = new byte[arg.retmsg.length];
    System.arraycopy (arg.retmsg, 0, this.retmsg, 0,
                      arg.retmsg.length);
    this.uid = arg.uid;
    // Like retmsg, voicekey is copied into a new array, so it too must be non-null in arg. uid and
    // retcode are shared, which is harmless because BigInteger is immutable.
    this.voicekey = new byte[arg.voicekey.length];
    System.arraycopy (arg.voicekey, 0, this.voicekey, 0,
                      arg.voicekey.length);

  }

  public void encode (AsnEncoder asnEncoder)
    throws AsnCodecException
  {
    // The marker returned here is passed to endSequence, so the four fields end up inside this one
    // SEQUENCE.
    int p = asnEncoder.beginSequence();

    asnEncoder.encodeInteger (retcode);
    asnEncoder.encodeOctetString (retmsg);
    asnEncoder.encodeInteger (uid);
    asnEncoder.encodeOctetString (voicekey);

    asnEncoder.endSequence (p);
  }

  public void decode (AsnDecoder asnDecoder)
    throws AsnCodecException
  {
    int p = asnDecoder.beginSequence();

    // Fields are assigned one by one as they are read, so if a later read throws
    // AsnCodecException, the earlier fields already hold new values.
    retcode = asnDecoder.decodeInteger();
    retmsg = asnDecoder.decodeOctetString();
    uid = asnDecoder.decodeInteger();
    voicekey = asnDecoder.decodeOctetString();

    asnDecoder.endSequence (p);
  }

  public void print (PrintStream ps, int indent)
  {
    int i;

    ps.println ("{ -- SEQUENCE --");
    for (i = 0; i < indent+2; ++i) {
      ps.print (' ');
    }

    ps.print ("retcode = ");
    ps.print (retcode.toString());
                ps.println (',');
    for (i = 0; i < indent+2; ++i) {
      ps.print (' ');
    }

    ps.print ("retmsg = ");
    ps.print (ByteArrayFormatter.format (retmsg));
                ps.println (',');
    for (i = 0; i < indent+2; ++i) {
      ps.print (' ');
    }

    ps.print ("uid = ");
    ps.print (uid.toString());
                ps.println (',');
    for (i = 0; i < indent+2; ++i) {
      ps.print (' ');
    }

    ps.print ("voicekey = ");
    ps.print (ByteArrayFormatter.format (voicekey));
                ps.println ();
    for (i = 0; i < indent; ++i){
      ps.print (' ');
    }
    ps.print ('}');
  }

  public void print (PrintStream ps)
  {
    print (ps, 0);
  }

  public String toString()
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream (baos);
    print (ps);
    ps.close();
    return baos.toString();
  }
}
