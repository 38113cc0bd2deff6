/*
 * Bundles three integers with a nested FgRobot value and moves them through an ASN codec as one
 * SEQUENCE whose last element is the robot's own encoding. encode and decode hand the robot part
 * to FgRobot, so this class relies on FgRobot writing and reading its fields in matching order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqFgRobotAddDel {
    public BigInteger selfuid;
    public BigInteger type;
    public BigInteger action;
    public FgRobot robot;
    
    /**
     * Creating robot here gives decode an instance to fill, since decode calls robot.decode
     * instead of assigning a new object.
     */
    public ReqFgRobotAddDel () {
        this.robot = new FgRobot ();
    }
    
    public ReqFgRobotAddDel (final ReqFgRobotAddDel that) {
        this.selfuid = that.selfuid;
        this.type = that.type;
        this.action = that.action;
        // Builds a new FgRobot from that.robot through FgRobot's copy constructor, while the
        // BigInteger fields are shared as immutable values.
        this.robot = new FgRobot (that.robot);
    }
    
    public void encode (final AsnEncoder _enc) throws AsnCodecException {
        final int _begin = _enc.beginSequence ();
        _enc.encodeInteger (this.selfuid);
        _enc.encodeInteger (this.type);
        _enc.encodeInteger (this.action);
        this.robot.encode (_enc);
        _enc.endSequence (_begin);
    }
    
    public void decode (final AsnDecoder _dec) throws AsnCodecException {
        final int _begin = _dec.beginSequence ();
        this.selfuid = _dec.decodeInteger ();
        this.type = _dec.decodeInteger ();
        this.action = _dec.decodeInteger ();
        this.robot.decode (_dec);
        _dec.endSequence (_begin);
    }
    
    public void print (final PrintStream _ps, final int _n) {
        _ps.println ("{ -- SEQUENCE --");
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("selfuid = ");
        _ps.print (this.selfuid.toString ());
        _ps.println (',');
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("type = ");
        _ps.print (this.type.toString ());
        _ps.println (',');
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("action = ");
        _ps.print (this.action.toString ());
        _ps.println (',');
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        // The label is printed first and the robot's opening brace lands right after it, because
        // the nested print starts with the brace and no indent; passing _n + 2 lines the robot's
        // fields and closing brace up under this object's fields.
        _ps.print ("robot = ");
        this.robot.print (_ps, _n + 2);
        _ps.println ();
        for (int _i = 0; _i < _n; ++_i)
            _ps.print (' ');
        _ps.print ('}');
    }
    
    public void print (final PrintStream _ps) {
        this.print (_ps, 0);
    }
    
    public String toString () {
        final ByteArrayOutputStream _s = new ByteArrayOutputStream ();
        final PrintStream _p = new PrintStream (_s);
        this.print (_p);
        _p.close ();
        return _s.toString ();
    }
}
