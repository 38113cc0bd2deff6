/*
 * Holds a reply of a return code, a message and a uid, encoded to and decoded from one ASN
 * SEQUENCE in the same field order, and rendered as indented text by print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspBindPhone
{
  public BigInteger retcode;               
  public byte retmsg[];                    
  public BigInteger uid;                   

  public RspBindPhone ()
  {
  }
  public RspBindPhone (RspBindPhone arg)
  {
    this.retcode = arg.retcode;
    this.retmsg = new byte[arg.retmsg.length];
    System.arraycopy (arg.retmsg, 0, this.retmsg, 0,
                      arg.retmsg.length);
    // Only the message array needs a fresh copy, so arg.retmsg must be non-null. uid is a shared
    // immutable BigInteger.
    this.uid = arg.uid;

  }

  public void encode (AsnEncoder asnEncoder)
    throws AsnCodecException
  {
    int p = asnEncoder.beginSequence();

    asnEncoder.encodeInteger (retcode);
    asnEncoder.encodeOctetString (retmsg);
    asnEncoder.encodeInteger (uid);

    asnEncoder.endSequence (p);
  }

  public void decode (AsnDecoder asnDecoder)
    throws AsnCodecException
  {
    int p = asnDecoder.beginSequence();

    // Each field is assigned as it is read, so a failure on uid leaves retcode and retmsg already
    // replaced.
    retcode = asnDecoder.decodeInteger();
    retmsg = asnDecoder.decodeOctetString();
    uid = asnDecoder.decodeInteger();

    asnDecoder.endSequence (p);
  }

  public void print (PrintStream ps, int indent)
  {
    int i;

    // Needs retcode, retmsg and uid set, for example by decode, because the default constructor
    // leaves them null and calling toString on a null field throws. With indent 2, the field lines
    // get four spaces and the closing brace gets two.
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
