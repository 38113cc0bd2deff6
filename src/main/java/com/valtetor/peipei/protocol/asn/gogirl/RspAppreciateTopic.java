/*
 * Holds only a return code and a message byte string, turns them into a two-field ASN SEQUENCE and
 * back, and shows them as indented text through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAppreciateTopic
{
  public BigInteger retcode;               
  public byte retmsg[];                    

  public RspAppreciateTopic ()
  {
  }
  public RspAppreciateTopic (RspAppreciateTopic arg)
  {
    this.retcode = arg.retcode;
    // The message is copied into a new array, so the copy and arg do not share bytes. A null
    // arg.retmsg throws NullPointerException here.
    this.retmsg = new byte[arg.retmsg.length];
    System.arraycopy (arg.retmsg, 0, this.retmsg, 0,
                      arg.retmsg.length);

  }

  public void encode (AsnEncoder asnEncoder)
    throws AsnCodecException
  {
    int p = asnEncoder.beginSequence();

    asnEncoder.encodeInteger (retcode);
    asnEncoder.encodeOctetString (retmsg);

    asnEncoder.endSequence (p);
  }

  public void decode (AsnDecoder asnDecoder)
    throws AsnCodecException
  {
    int p = asnDecoder.beginSequence();

    // Both fields are overwritten from the stream in encode's order, so once decode completes none
    // of the old values remain.
    retcode = asnDecoder.decodeInteger();
    retmsg = asnDecoder.decodeOctetString();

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
    // close flushes the PrintStream into the byte buffer before toString turns the bytes into text
    // using the platform default charset.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream (baos);
    print (ps);
    ps.close();
    return baos.toString();
  }
}
