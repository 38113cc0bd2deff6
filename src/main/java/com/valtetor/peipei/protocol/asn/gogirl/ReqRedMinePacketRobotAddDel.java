/*
 * Holds three integers and a nested RedMinePacketRobot and maps them to and from one ASN.1
 * SEQUENCE, with the robot's own encoding placed inside it after the integers. encode and decode
 * delegate the robot's part to the robot itself, and print hands the robot a deeper indent for its
 * block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqRedMinePacketRobotAddDel{
	
	public ReqRedMinePacketRobotAddDel() {
		
	}
	
	public ReqRedMinePacketRobotAddDel(ReqRedMinePacketRobotAddDel origin) {
		this.selfuid = origin.selfuid;
        this.action = origin.action;
        this.type = origin.type;
        // The robot is rebuilt through its own copy constructor rather than shared by reference;
        // origin.robot must be non-null.
        this.robot = new RedMinePacketRobot(origin.robot);
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException
	{
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(selfuid);
		asnencoder.encodeInteger(action);
		asnencoder.encodeInteger(type);
		robot.encode(asnencoder);
		asnencoder.endSequence(i);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException
	{
		int k = asndecoder.beginSequence();
		selfuid = asndecoder.decodeInteger();
		action = asndecoder.decodeInteger();
		type = asndecoder.decodeInteger();
		// Calls decode on the existing robot object, so robot must be non-null here; the field
		// initializer supplies one for new instances, but assigning null later would make this
		// throw.
		robot.decode(asndecoder);
		asndecoder.endSequence(k);
	}

	public void print(PrintStream printstream, int i)
	{
		printstream.println("{ -- SEQUENCE --");
		for (int j = 0; j < i + 2; j++)
		{
			printstream.print(' ');
		}
		printstream.print("selfuid = ");
		printstream.print(selfuid.toString());
		printstream.println(',');
		for (int k = 0; k < i + 2; k++)
		{
			printstream.print(' ');
		}
		printstream.print("action = ");
		printstream.print(action.toString());
		printstream.println(',');
		for (int l = 0; l < i + 2; l++)
		{
			printstream.print(' ');
		}
		printstream.print("type = ");
		printstream.print(type.toString());
		printstream.println(',');
		for (int i1 = 0; i1 < i + 2; i1++)
		{
			printstream.print(' ');
		}
		printstream.print("robot = ");
		// Output from the robot follows "robot = " on the same line, and the robot receives i + 2
		// as its indent, the same indent this method uses for its own fields.
		robot.print(printstream, i + 2);

		printstream.println();
		for (int j1 = 0; j1 < i; j1++)
		{
			printstream.print(' ');
		}
		printstream.print('}');
	}

	public void print(PrintStream printstream)
	{
		print(printstream, 0);
	}

	@Override
	public String toString()
	{
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}

	public BigInteger selfuid;
	public BigInteger action;
	public BigInteger type;
	public RedMinePacketRobot robot = new RedMinePacketRobot();
}
