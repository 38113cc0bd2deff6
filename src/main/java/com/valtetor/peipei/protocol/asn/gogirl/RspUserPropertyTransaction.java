/*
 * Represents a reply about a user property transaction: a status integer, a byte message, a coin
 * type and a nested coin list, sent as one ASN.1 SEQUENCE. The nested list encodes and decodes
 * itself with the same encoder or decoder, between cointype and the end of the outer sequence.
 * print shows the list at a deeper indent. toString reuses print through an in-memory PrintStream.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUserPropertyTransaction
{
  public BigInteger retcode;
  public byte[] retmsg;
  public BigInteger cointype;
  /**
   * Initialized at declaration because decode fills this object in place rather than replacing it,
   * so it has to exist beforehand.
   */
  public UidCoinInfoList coinlist = new UidCoinInfoList();
  
  public RspUserPropertyTransaction(){}
  
  public RspUserPropertyTransaction(RspUserPropertyTransaction that)
  {
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    this.cointype = that.cointype;
    // Uses the list's copy constructor, so the copy holds its own list object; how deep that copy
    // goes depends on UidCoinInfoList.
    this.coinlist = new UidCoinInfoList(that.coinlist);
  }
  
  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int pos = encoder.beginSequence();
    encoder.encodeInteger(this.retcode);
    encoder.encodeOctetString(this.retmsg);
    encoder.encodeInteger(this.cointype);
    this.coinlist.encode(encoder);
    encoder.endSequence(pos);
  }
  
  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int pos = decoder.beginSequence();
    this.retcode = decoder.decodeInteger();
    this.retmsg = decoder.decodeOctetString();
    this.cointype = decoder.decodeInteger();
    // Reads the list's own SEQUENCE OF at the current decoder position, so it must come after
    // cointype, matching the order used by encode.
    this.coinlist.decode(decoder);
    decoder.endSequence(pos);
  }
  
  public void print(PrintStream stream, int level)
  {
    stream.println("{ -- SEQUENCE --");
    for (int k = 0; k < level + 2; k++) {
      stream.print(' ');
    }
    stream.print("retcode = ");
    stream.print(this.retcode.toString());
    stream.println(',');
    for (int i = 0; i < level + 2; i++) {
      stream.print(' ');
    }
    stream.print("retmsg = ");
    stream.print(ByteArrayFormatter.format(this.retmsg));
    stream.println(',');
    for (int j = 0; j < level + 2; j++) {
      stream.print(' ');
    }
    stream.print("cointype = ");
    stream.print(this.cointype.toString());
    stream.println(',');
    for (int l = 0; l < level + 2; l++) {
      stream.print(' ');
    }
    stream.print("coinlist = ");
    // At level 0 the list text starts right after "coinlist = ", and its entries are indented by
    // level + 2 spaces.
    this.coinlist.print(stream, level + 2);
    stream.println();
    for (int m = 0; m < level; m++) {
      stream.print(' ');
    }
    stream.print('}');
  }
  
  public void print(PrintStream stream)
  {
    print(stream, 0);
  }
  
  @Override
  public String toString()
  {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(os);
    print(ps);
    ps.close();
    return os.toString();
  }
}
