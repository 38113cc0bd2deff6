/*
 * Carries a gift request with seven integers: room, sender id and type, receiver id and type, gift
 * id and count. The request is written as one ASN.1 SEQUENCE. encode and decode share one field
 * order, which defines the wire layout. print and toString dump every field as indented text. No
 * field is checked or defaulted here, so callers must fill all seven before encoding or printing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/** 赠送礼物请求 */
public class ReqIlvbShowGiftDiliver
{
  public BigInteger roomId;
  public BigInteger fromId;
  public BigInteger fromType;
  public BigInteger toId;
  public BigInteger toType;
  public BigInteger giftId;
  public BigInteger giftNum;

  public ReqIlvbShowGiftDiliver()
  {
  }

  /**
   * Copies all seven references. BigInteger is immutable, so the two objects never see each
   * other's changes.
   */
  public ReqIlvbShowGiftDiliver(ReqIlvbShowGiftDiliver that)
  {
    this.roomId = that.roomId;
    this.fromId = that.fromId;
    this.fromType = that.fromType;
    this.toId = that.toId;
    this.toType = that.toType;
    this.giftId = that.giftId;
    this.giftNum = that.giftNum;
  }

  public void encode(AsnEncoder _enc_) throws AsnCodecException
  {
    // All seven fields are INTEGERs, so the decoder cannot tell them apart by type. If fromId and
    // toId were swapped in only one of encode and decode, the message would still parse but with
    // sender and receiver reversed.
    int _seq_ = _enc_.beginSequence();
    _enc_.encodeInteger(this.roomId);
    _enc_.encodeInteger(this.fromId);
    _enc_.encodeInteger(this.fromType);
    _enc_.encodeInteger(this.toId);
    _enc_.encodeInteger(this.toType);
    _enc_.encodeInteger(this.giftId);
    _enc_.encodeInteger(this.giftNum);
    _enc_.endSequence(_seq_);
  }

  public void decode(AsnDecoder _dec_) throws AsnCodecException
  {
    // Must mirror encode exactly: roomId, fromId, fromType, toId, toType, giftId, giftNum.
    int _seq_ = _dec_.beginSequence();
    this.roomId = _dec_.decodeInteger();
    this.fromId = _dec_.decodeInteger();
    this.fromType = _dec_.decodeInteger();
    this.toId = _dec_.decodeInteger();
    this.toType = _dec_.decodeInteger();
    this.giftId = _dec_.decodeInteger();
    this.giftNum = _dec_.decodeInteger();
    _dec_.endSequence(_seq_);
  }

  /**
   * Every field is printed through toString, so a null field throws NullPointerException. giftNum
   * is the last field and therefore ends its line without a comma.
   */
  public void print(java.io.PrintStream _out_, int _indent_)
  {
    _out_.println("{ -- SEQUENCE --");
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("roomId = ");
    _out_.print(this.roomId.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("fromId = ");
    _out_.print(this.fromId.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("fromType = ");
    _out_.print(this.fromType.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("toId = ");
    _out_.print(this.toId.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("toType = ");
    _out_.print(this.toType.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("giftId = ");
    _out_.print(this.giftId.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("giftNum = ");
    _out_.print(this.giftNum.toString());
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
    // Closing the PrintStream flushes it into the byte buffer before the buffer is converted to
    // text.
    ByteArrayOutputStream _bout_ = new ByteArrayOutputStream();
    java.io.PrintStream _ps_ = new java.io.PrintStream(_bout_);
    print(_ps_);
    _ps_.close();
    return _bout_.toString();
  }

}
