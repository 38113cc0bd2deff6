/*
 * Carries a gift list request holding only selfUid, encoded as a one-element ASN.1 SEQUENCE and
 * printable as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/** 礼物列表请求 */
public class ReqIlvbShowGiftList
{
  public BigInteger selfUid;

  public ReqIlvbShowGiftList()
  {
  }

  /**
   * Shares the immutable BigInteger reference.
   */
  public ReqIlvbShowGiftList(ReqIlvbShowGiftList that)
  {
    this.selfUid = that.selfUid;
  }

  public void encode(AsnEncoder _enc_) throws AsnCodecException
  {
    // Even a single field is wrapped in a SEQUENCE, so the framing matches the other requests and
    // decode must open and close it as well.
    int _seq_ = _enc_.beginSequence();
    _enc_.encodeInteger(this.selfUid);
    _enc_.endSequence(_seq_);
  }

  public void decode(AsnDecoder _dec_) throws AsnCodecException
  {
    int _seq_ = _dec_.beginSequence();
    this.selfUid = _dec_.decodeInteger();
    _dec_.endSequence(_seq_);
  }

  /**
   * With one field there is no comma. For selfUid 5 the output is "{ -- SEQUENCE --", "  selfUid =
   * 5" and "}".
   */
  public void print(java.io.PrintStream _out_, int _indent_)
  {
    _out_.println("{ -- SEQUENCE --");
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("selfUid = ");
    _out_.print(this.selfUid.toString());
    _out_.println();
    for (int i = 0; i < _indent_; i++) { _out_.print(' '); }
    _out_.print('}');
  }

  public void print(java.io.PrintStream _out_)
  {
    print(_out_, 0);
  }

  @Override
  public String toString()
  {
    ByteArrayOutputStream _bout_ = new ByteArrayOutputStream();
    java.io.PrintStream _ps_ = new java.io.PrintStream(_bout_);
    print(_ps_);
    _ps_.close();
    return _bout_.toString();
  }

}
