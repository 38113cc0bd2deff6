/*
 * Carries a paged request for the interactive gift list: selfUid plus start and num. It is encoded
 * as a three-integer ASN.1 SEQUENCE in that order. decode reads the same order back, and print and
 * toString render the values as text. start and num pass through unchecked.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/** 分页获取互动礼物列表的请求 */
public class ReqIlvbShowInteractGiftList
{
  public BigInteger selfUid;
  public BigInteger start;
  public BigInteger num;

  public ReqIlvbShowInteractGiftList()
  {
  }

  /**
   * Shares the BigInteger references, which is safe to do with immutable values.
   */
  public ReqIlvbShowInteractGiftList(ReqIlvbShowInteractGiftList that)
  {
    this.selfUid = that.selfUid;
    this.start = that.start;
    this.num = that.num;
  }

  public void encode(AsnEncoder _enc_) throws AsnCodecException
  {
    // Order selfUid, start, num. start and num are both INTEGERs, so swapping them in only one
    // method would not be detected at decode time.
    int _seq_ = _enc_.beginSequence();
    _enc_.encodeInteger(this.selfUid);
    _enc_.encodeInteger(this.start);
    _enc_.encodeInteger(this.num);
    _enc_.endSequence(_seq_);
  }

  public void decode(AsnDecoder _dec_) throws AsnCodecException
  {
    int _seq_ = _dec_.beginSequence();
    this.selfUid = _dec_.decodeInteger();
    this.start = _dec_.decodeInteger();
    this.num = _dec_.decodeInteger();
    _dec_.endSequence(_seq_);
  }

  /**
   * For selfUid 9, start 0, num 20 and indent 0, this prints "{ -- SEQUENCE --", "  selfUid = 9,",
   * "  start = 0,", "  num = 20" and "}". No newline follows the brace.
   */
  public void print(java.io.PrintStream _out_, int _indent_)
  {
    _out_.println("{ -- SEQUENCE --");
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("selfUid = ");
    _out_.print(this.selfUid.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("start = ");
    _out_.print(this.start.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("num = ");
    _out_.print(this.num.toString());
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
