/*
 * Sends uid and sex as a two-integer ASN.1 SEQUENCE, reads them back in the same order in decode,
 * and prints them as indented text for print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddFreshTask
{
  public BigInteger uid;
  public BigInteger sex;

  public ReqAddFreshTask()
  {
  }

  /**
   * Sharing the two BigInteger references yields an independent copy, because a BigInteger cannot
   * be modified.
   */
  public ReqAddFreshTask(ReqAddFreshTask v) {
    uid = v.uid;
    sex = v.sex;
  }

  public void encode(AsnEncoder encBuf) throws AsnException
  {
    int len = 0;
    len = encBuf.beginSequence();
    encBuf.encodeInteger(uid);
    encBuf.encodeInteger(sex);
    encBuf.endSequence(len);
  }

  public void decode(AsnDecoder decBuf) throws AsnException {
    int len = 0;
    len = decBuf.beginSequence();
    uid = decBuf.decodeInteger();
    sex = decBuf.decodeInteger();
    decBuf.endSequence(len);
  }

  /**
   * Fields are indented level+2 spaces and the closing brace level spaces. With level 4, the
   * fields get six spaces and the brace four.
   */
  public void print(PrintStream ps, int level) {
    ps.println("{ -- SEQUENCE --");

    for (int j = 0; j < level + 2; j++)
      ps.print(' ');
    ps.print("uid = ");
    ps.print(uid.toString());
    ps.println(',');

    for (int j = 0; j < level + 2; j++)
      ps.print(' ');
    ps.print("sex = ");
    ps.print(sex.toString());
    ps.println();

    for (int j = 0; j < level; j++)
      ps.print(' ');
    ps.print('}');
  }

  public void print(PrintStream ps) {
    print(ps, 0);
  }

  @Override
  public String toString() {
    ByteArrayOutputStream bo = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(bo);
    print(ps);
    ps.close();
    return bo.toString();
  }
}
