package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * CHOICE of every request and response of the app's protocol; PKTS carries it as its only
 * alternative. choiceId selects the one field that is copied, encoded and printed. A request
 * with tag n is answered by the response with tag n + 1, apart from the replies that have ids of
 * their own (RspUnpackRedPacketBetV2, RspGetRedPacketBetStatusV2, RspGetAvailRedpacketListV2).
 */
public class GoGirlPkt {
	/**
	 * Each id is Integer.MIN_VALUE plus the context tag number of its alternative.
	 */
	public static final int REQISEXISTUSER_CID = -2147455647;
	public static final int RSPISEXISTUSER_CID = -2147455646;
	public static final int REQGOGIRLREGISTER_CID = -2147455645;
	public static final int RSPGOGIRLREGISTER_CID = -2147455644;
	public static final int REQGOGIRLLOGIN_CID = -2147455643;
	public static final int RSPGOGIRLLOGIN_CID = -2147455642;
	public static final int REQCREATEALBUM_CID = -2147455639;
	public static final int RSPCREATEALBUM_CID = -2147455638;
	public static final int REQGETALBUMLIST_CID = -2147455637;
	public static final int RSPGETALBUMLIST_CID = -2147455636;
	// The live alternatives below (28013-28014) are not given by the code: unused tags,
	// response = request + 1.
	public static final int REQGETUSERPROPERTY_CID = -2147455635;
	public static final int RSPGETUSERPROPERTY_CID = -2147455634;
	public static final int REQGETPHOTOKEYLIST_CID = -2147455631;
	public static final int RSPGETPHOTOKEYLIST_CID = -2147455630;
	public static final int REQUPLOADTOPICCONTENT_CID = -2147455621;
	public static final int RSPUPLOADTOPICCONTENT_CID = -2147455620;
	public static final int REQADDCOMMENT_CID = -2147455617;
	public static final int RSPADDCOMMENT_CID = -2147455616;
	public static final int REQGOGIRLTRANSCHATDATA_CID = -2147455607;
	public static final int RSPGOGIRLTRANSCHATDATA_CID = -2147455606;
	public static final int REQGETGIFTLIST_CID = -2147455601;
	public static final int RSPGETGIFTLIST_CID = -2147455600;
	public static final int REQGETGOGIRLVOICE_CID = -2147455583;
	public static final int RSPGETGOGIRLVOICE_CID = -2147455582;
	public static final int REQUPLOADPERSONALPIC_CID = -2147455577;
	public static final int RSPUPLOADPERSONALPIC_CID = -2147455576;
	public static final int REQUPDATEUSERINFO_CID = -2147455571;
	public static final int RSPUPDATEUSERINFO_CID = -2147455570;
	public static final int REQAPPRECIATETOPIC_CID = -2147455569;
	public static final int RSPAPPRECIATETOPIC_CID = -2147455568;
	public static final int REQDELETETOPIC_CID = -2147455559;
	public static final int RSPDELETETOPIC_CID = -2147455558;
	public static final int REQGETRANKDATALIST_CID = -2147455555;
	public static final int RSPGETRANKDATALIST_CID = -2147455554;
	public static final int REQGETFOLLOWLIST_CID = -2147455553;
	public static final int RSPGETFOLLOWLIST_CID = -2147455552;
	public static final int REQADDFOLLOW_CID = -2147455551;
	public static final int RSPADDFOLLOW_CID = -2147455550;
	public static final int REQGETRELATIONSHIP_CID = -2147455549;
	public static final int RSPGETRELATIONSHIP_CID = -2147455548;
	public static final int REQTHIRDPARTYLOGIN_CID = -2147455545;
	public static final int RSPTHIRDPARTYLOGIN_CID = -2147455544;
	public static final int REQGOGIRLHEARTBEAT_CID = -2147455543;
	public static final int REQLOGINOUT_CID = -2147455541;
	public static final int RSPLOGINOUT_CID = -2147455540;
	public static final int REQGETLATESTAPPINFO_CID = -2147455539;
	public static final int RSPGETLATESTAPPINFO_CID = -2147455538;
	public static final int REQCHANGEPASSWD_CID = -2147455537;
	public static final int RSPCHANGEPASSWD_CID = -2147455536;
	public static final int REQGOGIRLADDSUGGESTION_CID = -2147455529;
	public static final int RSPGOGIRLADDSUGGESTION_CID = -2147455528;
	public static final int REQGETFOLLOWSHOWINFOLIST_CID = -2147455521;
	public static final int RSPGETFOLLOWSHOWINFOLIST_CID = -2147455520;
	public static final int REQDELALBUMPIC_CID = -2147455513;
	public static final int RSPDELALBUMPIC_CID = -2147455512;
	public static final int REQDELALBUM_CID = -2147455511;
	public static final int RSPDELALBUM_CID = -2147455510;
	public static final int REQGETEXCHANGEURL_CID = -2147455503;
	public static final int RSPGETEXCHANGEURL_CID = -2147455502;
	public static final int REQGETFANSLIST_CID = -2147455491;
	public static final int RSPGETFANSLIST_CID = -2147455490;
	public static final int REQGETSHAREDATA_CID = -2147455489;
	public static final int RSPGETSHAREDATA_CID = -2147455488;
	public static final int REQFEEDBACKKISS_CID = -2147455465;
	public static final int RSPFEEDBACKKISS_CID = -2147455464;
	public static final int REQGOGIRLCLOSECONN_CID = -2147455461;
	public static final int REQDELSKILL_CID = -2147455449;
	public static final int RSPDELSKILL_CID = -2147455448;
	public static final int REQGETSINGLESKILLINFO_CID = -2147455433;
	public static final int RSPGETSINGLESKILLINFO_CID = -2147455432;
	public static final int REQGETFRESHTASKLIST_CID = -2147455425;
	public static final int RSPGETFRESHTASKLIST_CID = -2147455424;
	public static final int REQGETDAILYTASKLIST_CID = -2147455421;
	public static final int RSPGETDAILYTASKLIST_CID = -2147455420;
	public static final int REQGOGIRLCONNSVRV2_CID = -2147455415;
	public static final int RSPGOGIRLCONNSVRV2_CID = -2147455414;
	public static final int REQDELREPLY_CID = -2147455395;
	public static final int RSPDELREPLY_CID = -2147455394;
	public static final int REQADDFOOTPRINT_CID = -2147455389;
	public static final int REQSENDBROADCASTVOICE_CID = -2147455381;
	public static final int RSPSENDBROADCASTVOICE_CID = -2147455380;
	public static final int REQDELIVERGIFTV2_CID = -2147455379;
	public static final int RSPDELIVERGIFTV2_CID = -2147455378;
	public static final int REQGETRECHARGENOV2_CID = -2147455375;
	public static final int RSPGETRECHARGENOV2_CID = -2147455374;
	public static final int REQGOGIRLTRANSOTHERDATA_CID = -2147455371;
	public static final int REQTIPOFFSKILL_CID = -2147455367;
	public static final int RSPTIPOFFSKILL_CID = -2147455366;
	public static final int REQFINISHSHARETASK_CID = -2147455365;
	public static final int REQUPDATEGROUPINFO_CID = -2147455341;
	public static final int RSPUPDATEGROUPINFO_CID = -2147455340;
	public static final int REQGETGROUPINFO_CID = -2147455337;
	public static final int RSPGETGROUPINFO_CID = -2147455336;
	public static final int REQGETGROUPMEMBERLIST_CID = -2147455329;
	public static final int RSPGETGROUPMEMBERLIST_CID = -2147455328;
	public static final int REQAPPLYJOINGROUP_CID = -2147455325;
	public static final int RSPAPPLYJOINGROUP_CID = -2147455324;
	public static final int REQGOGIRLGROUPCHAT_CID = -2147455321;
	public static final int RSPGOGIRLGROUPCHAT_CID = -2147455320;
	public static final int REQGETBLACKLIST_CID = -2147455303;
	public static final int RSPGETBLACKLIST_CID = -2147455302;
	public static final int REQGETREDPACKETDETAIL_CID = -2147455299;
	public static final int RSPGETREDPACKETDETAIL_CID = -2147455298;
	public static final int REQUNPACKREDPACKET_CID = -2147455297;
	public static final int RSPUNPACKREDPACKET_CID = -2147455296;
	public static final int REQVERIFYUID_CID = -2147455293;
	public static final int RSPVERIFYUID_CID = -2147455292;
	public static final int REQADDSKILLDEAL_CID = -2147455289;
	public static final int RSPADDSKILLDEAL_CID = -2147455288;
	public static final int REQGETSKILLINTERESTUSERLIST_CID = -2147455287;
	public static final int RSPGETSKILLINTERESTUSERLIST_CID = -2147455286;
	public static final int REQGETSKILLDEALLIST_CID = -2147455283;
	public static final int RSPGETSKILLDEALLIST_CID = -2147455282;
	public static final int REQCONFIRMSKILLDEAL_CID = -2147455281;
	public static final int RSPCONFIRMSKILLDEAL_CID = -2147455280;
	public static final int REQGETDELIVERREDPACKETLIST_CID = -2147455271;
	public static final int RSPGETDELIVERREDPACKETLIST_CID = -2147455270;
	public static final int REQAPPEALSKILLDEAL_CID = -2147455267;
	public static final int RSPAPPEALSKILLDEAL_CID = -2147455266;
	public static final int REQGETADVURLV3_CID = -2147455263;
	public static final int RSPGETADVURLV3_CID = -2147455262;
	public static final int REQGETBROADCASTLISTBYID_CID = -2147455249;
	public static final int RSPGETBROADCASTLISTBYID_CID = -2147455248;
	public static final int REQSENDCOLORFULBROADCAST_CID = -2147455245;
	public static final int RSPSENDCOLORFULBROADCAST_CID = -2147455244;
	public static final int REQGETMSGCODE_CID = -2147455243;
	public static final int RSPGETMSGCODE_CID = -2147455242;
	public static final int REQVERIFYMSGCODE_CID = -2147455241;
	public static final int RSPVERIFYMSGCODE_CID = -2147455240;
	public static final int REQBINDPHONE_CID = -2147455233;
	public static final int RSPBINDPHONE_CID = -2147455232;
	public static final int REQGETPRIVILEGESTATUS_CID = -2147455231;
	public static final int RSPGETPRIVILEGESTATUS_CID = -2147455230;
	public static final int REQCHANGEPHONEPASSWD_CID = -2147455229;
	public static final int RSPCHANGEPHONEPASSWD_CID = -2147455228;
	public static final int REQGETRANKGROUPLIST_CID = -2147455225;
	public static final int RSPGETRANKGROUPLIST_CID = -2147455224;
	public static final int REQUPDATEALIAS_CID = -2147455223;
	public static final int RSPUPDATEALIAS_CID = -2147455222;
	public static final int REQDELFOLLOWBYUID_CID = -2147455221;
	public static final int RSPDELFOLLOWBYUID_CID = -2147455220;
	public static final int REQGETSMILECONF_CID = -2147455213;
	public static final int RSPGETSMILECONF_CID = -2147455212;
	public static final int REQGETSMILEVOICE_CID = -2147455211;
	public static final int RSPGETSMILEVOICE_CID = -2147455210;
	public static final int REQADDTOPICV2_CID = -2147455191;
	public static final int RSPADDTOPICV2_CID = -2147455190;
	public static final int REQUPLOADALBUMPICV2_CID = -2147455189;
	public static final int RSPUPLOADALBUMPICV2_CID = -2147455188;
	public static final int REQGETRELEVANTCOUNTER_CID = -2147455175;
	public static final int RSPGETRELEVANTCOUNTER_CID = -2147455174;
	public static final int REQGETGIFTSHOWLIST_CID = -2147455167;
	public static final int RSPGETGIFTSHOWLIST_CID = -2147455166;
	public static final int REQGETDISTANCE_CID = -2147455165;
	public static final int RSPGETDISTANCE_CID = -2147455164;
	public static final int REQPLAYDARE_CID = -2147455161;
	public static final int RSPPLAYDARE_CID = -2147455160;
	public static final int REQTRUTHANSWER_CID = -2147455145;
	public static final int RSPTRUTHANSWER_CID = -2147455144;
	public static final int REQPUBLICATIONDYNAMICS_CID = -2147455137;
	public static final int REQDELETEDYNAMICS_CID = -2147455121;
	public static final int RSPDELETEDYNAMICS_CID = -2147455120;
	public static final int REQGETAWARDGIFTLIST_CID = -2147455097;
	public static final int RSPGETAWARDGIFTLIST_CID = -2147455096;
	public static final int REQGETAWARDTIPINFO_CID = -2147455095;
	public static final int RSPGETAWARDTIPINFO_CID = -2147455094;
	public static final int REQPRIVATECHAT_CID = -2147455087;
	public static final int RSPPRIVATECHAT_CID = -2147455086;
	public static final int REQGETSKILLINFO_CID = -2147455063;
	public static final int RSPGETSKILLINFO_CID = -2147455062;
	public static final int REQADDSKILLV2_CID = -2147455061;
	public static final int RSPADDSKILLV2_CID = -2147455060;
	public static final int REQGETPERSONSKILLINFO_CID = -2147455059;
	public static final int RSPGETPERSONSKILLINFO_CID = -2147455058;
	public static final int REQGETSKILLGIFTLIST_CID = -2147455057;
	public static final int RSPGETSKILLGIFTLIST_CID = -2147455056;
	public static final int REQGETSKILLTIPINFO_CID = -2147455055;
	public static final int RSPGETSKILLTIPINFO_CID = -2147455054;
	public static final int REQSNDSKILLINVITE_CID = -2147455053;
	public static final int RSPSNDSKILLINVITE_CID = -2147455052;
	public static final int REQSKILLINVITERESULT_CID = -2147455051;
	public static final int RSPSKILLINVITERESULT_CID = -2147455050;
	public static final int REQGETUSERLISTBYUIDV3_CID = -2147455047;
	public static final int RSPGETUSERLISTBYUIDV3_CID = -2147455046;
	public static final int REQGETNEARBYUSERLISTV3_CID = -2147455043;
	public static final int RSPGETNEARBYUSERLISTV3_CID = -2147455042;
	public static final int REQGETONLINEUSERLISTV3_CID = -2147455041;
	public static final int RSPGETONLINEUSERLISTV3_CID = -2147455040;
	public static final int REQGETANONYMNICKINFO_CID = -2147455037;
	public static final int RSPGETANONYMNICKINFO_CID = -2147455036;
	public static final int REQGETUSEANONYMNICKINFO_CID = -2147455035;
	public static final int RSPGETUSEANONYMNICKINFO_CID = -2147455034;
	public static final int REQPARTICIPATEAWARDV2_CID = -2147455021;
	public static final int RSPPARTICIPATEAWARDV2_CID = -2147455020;
	public static final int REQPRIVATECHATV2_CID = -2147455019;
	public static final int RSPPRIVATECHATV2_CID = -2147455018;
	public static final int REQGETAWARDDETAILV3_CID = -2147455017;
	public static final int RSPGETAWARDDETAILV3_CID = -2147455016;
	public static final int REQSNDAWARDV2_CID = -2147455013;
	public static final int RSPSNDAWARDV2_CID = -2147455012;
	public static final int REQGETREDPACKETINFO_CID = -2147455007;
	public static final int RSPGETREDPACKETINFO_CID = -2147455006;
	public static final int REQUNPACKREDPACKETBET_CID = -2147455003;
	public static final int RSPUNPACKREDPACKETBET_CID = -2147455002;
	public static final int REQGETREDPACKETBETSTATUS_CID = -2147455001;
	public static final int RSPGETREDPACKETBETSTATUS_CID = -2147455000;
	public static final int REQGETBINDANONYMNICKEX_CID = -2147454999;
	public static final int RSPGETBINDANONYMNICKEX_CID = -2147454998;
	public static final int REQDELIVERGIFTV3_CID = -2147454997;
	public static final int RSPDELIVERGIFTV3_CID = -2147454996;
	public static final int REQCREATEREDPACKETV2_CID = -2147454989;
	public static final int RSPCREATEREDPACKETV2_CID = -2147454988;
	public static final int REQUNPACKREDPACKETV2_CID = -2147454987;
	public static final int RSPUNPACKREDPACKETV2_CID = -2147454986;
	public static final int RSPUNPACKREDPACKETBETV2_CID = -2147454984;
	public static final int RSPGETREDPACKETBETSTATUSV2_CID = -2147454983;
	public static final int REQGETREDPACKETSTATUS_CID = -2147454980;
	public static final int RSPGETREDPACKETSTATUS_CID = -2147454979;
	public static final int REQGETAVAILREDPACKETLIST_CID = -2147454974;
	public static final int RSPGETAVAILREDPACKETLIST_CID = -2147454973;
	// The V2 answer to REQGETAVAILREDPACKETLIST_CID, next after the first version's id.
	public static final int RSPGETAVAILREDPACKETLISTV2_CID = -2147454972;
	public static final int REQGETAPPCONFV2_CID = -2147454965;
	public static final int RSPGETAPPCONFV2_CID = -2147454964;
	public static final int REQGETAWARDINFOV2_CID = -2147454963;
	public static final int RSPGETAWARDINFOV2_CID = -2147454962;
	public static final int REQPUBLICATIONAWARDV3_CID = -2147454961;
	public static final int RSPPUBLICATIONAWARDV3_CID = -2147454960;
	public static final int REQGETAWARDGIFTLISTV2_CID = -2147454957;
	public static final int RSPGETAWARDGIFTLISTV2_CID = -2147454956;
	public static final int REQGETGROUPTAGLIST_CID = -2147454955;
	public static final int RSPGETGROUPTAGLIST_CID = -2147454954;
	public static final int REQSAVEGROUPTAGINFO_CID = -2147454953;
	public static final int RSPSAVEGROUPTAGINFO_CID = -2147454952;
	public static final int REQGETGROUPINFOV2_CID = -2147454951;
	public static final int RSPGETGROUPINFOV2_CID = -2147454950;
	public static final int REQGETRANKGROUPLISTV2_CID = -2147454949;
	public static final int RSPGETRANKGROUPLISTV2_CID = -2147454948;
	public static final int REQGETRELEVANTGROUPLISTV2_CID = -2147454947;
	public static final int RSPGETRELEVANTGROUPLISTV2_CID = -2147454946;
	public static final int REQGETFILTERGROUPTAGLIST_CID = -2147454943;
	public static final int RSPGETFILTERGROUPTAGLIST_CID = -2147454942;
	public static final int REQCHANGEGROUPAPPLYSET_CID = -2147454941;
	public static final int RSPCHANGEGROUPAPPLYSET_CID = -2147454940;
	public static final int REQCREATEGROUPV2_CID = -2147454939;
	public static final int RSPCREATEGROUPV2_CID = -2147454938;
	// The live alternatives below (29000-29017) are not given by the code: unused tags,
	// request even, response = request + 1.
	public static final int REQILVBCREATEROOM_CID = -2147454648;
	public static final int RSPILVBCREATEROOM_CID = -2147454647;
	public static final int REQILVBDESTROYROOM_CID = -2147454646;
	public static final int RSPILVBDESTROYROOM_CID = -2147454645;
	public static final int REQILVBROOMACTION_CID = -2147454644;
	public static final int RSPILVBROOMACTION_CID = -2147454643;
	public static final int REQILVBROOMSEATACTION_CID = -2147454642;
	public static final int RSPILVBROOMSEATACTION_CID = -2147454641;
	public static final int REQILVBGETROOMONSHOW_CID = -2147454640;
	public static final int RSPILVBGETROOMONSHOW_CID = -2147454639;
	public static final int REQILVBUPDATEROOM_CID = -2147454638;
	public static final int RSPILVBUPDATEROOM_CID = -2147454637;
	public static final int REQILVBROOMHEARTBEAT_CID = -2147454636;
	public static final int RSPILVBROOMHEARTBEAT_CID = -2147454635;
	public static final int REQILVBBROADCASTSHOW_CID = -2147454632;
	public static final int RSPILVBBROADCASTSHOW_CID = -2147454631;
	public static final int REQILVBROOMGETBWLIST_CID = -2147454628;
	public static final int RSPILVBROOMGETBWLIST_CID = -2147454627;
	public static final int REQILVBROOMADDBW_CID = -2147454626;
	public static final int RSPILVBROOMADDBW_CID = -2147454625;
	public static final int REQILVBROOMDELBW_CID = -2147454624;
	public static final int RSPILVBROOMDELBW_CID = -2147454623;
	public static final int REQILVBGETROOMAUDIENCEONSHOW_CID = -2147454622;
	public static final int RSPILVBGETROOMAUDIENCEONSHOW_CID = -2147454621;
	public static final int REQILVBSHOWINTERACTCHAT_CID = -2147454620;
	public static final int RSPILVBSHOWINTERACTCHAT_CID = -2147454619;
	public static final int REQILVBSHOWINTERACTPLAY_CID = -2147454618;
	public static final int RSPILVBSHOWINTERACTPLAY_CID = -2147454617;
	public static final int REQILVBSHOWINTERACTGIFTPRESENT_CID = -2147454614;
	public static final int RSPILVBSHOWINTERACTGIFTPRESENT_CID = -2147454613;
	public static final int REQILVBROOMCONTRIBUTERANKLIST_CID = -2147454606;
	public static final int RSPILVBROOMCONTRIBUTERANKLIST_CID = -2147454605;
	public static final int REQILVBGETUSERROOM_CID = -2147454600;
	public static final int RSPILVBGETUSERROOM_CID = -2147454599;
	public static final int REQCHANGEILVBROOMPASSWD_CID = -2147454596;
	public static final int RSPCHANGEILVBROOMPASSWD_CID = -2147454595;
	public static final int REQILVBGETROOMONSHOWLISTV2_CID = -2147454588;
	public static final int RSPILVBGETROOMONSHOWLISTV2_CID = -2147454587;
	public static final int REQPUBLICATIONDYNAMICSV2_CID = -2147454546;
	public static final int RSPPUBLICATIONDYNAMICSV2_CID = -2147454545;
	public static final int REQGETSIGINFO_CID = -2147454544;
	public static final int RSPGETSIGINFO_CID = -2147454543;
	public static final int REQUNPACKPRIVATEREDPACKET_CID = -2147454540;
	public static final int RSPUNPACKPRIVATEREDPACKET_CID = -2147454539;
	public static final int REQGETFINGERGUESSINGCONFIG_CID = -2147454536;
	public static final int RSPGETFINGERGUESSINGCONFIG_CID = -2147454535;
	public static final int REQGETPRIVATEREDPACKETDETAIL_CID = -2147454530;
	public static final int RSPGETPRIVATEREDPACKETDETAIL_CID = -2147454529;
	public static final int REQGETPRIVATEREDPACKETLIST_CID = -2147454528;
	public static final int RSPGETPRIVATEREDPACKETLIST_CID = -2147454527;
	public static final int REQGETBIDINFO_CID = -2147454520;
	public static final int RSPGETBIDINFO_CID = -2147454519;
	public static final int REQBIDSUBMIT_CID = -2147454518;
	public static final int RSPBIDSUBMIT_CID = -2147454517;
	public static final int REQGETALLMEDAL_CID = -2147454510;
	public static final int RSPGETALLMEDAL_CID = -2147454509;
	public static final int REQGETCAIPIAOSWITCHERV2_CID = -2147454502;
	public static final int RSPGETCAIPIAOSWITCHERV2_CID = -2147454501;
	public static final int REQGETMEDALDETAILV2_CID = -2147454460;
	public static final int RSPGETMEDALDETAILV2_CID = -2147454459;
	public static final int REQUNPACKREDPACKETMINESWEEP_CID = -2147454450;
	public static final int RSPUNPACKREDPACKETMINESWEEP_CID = -2147454449;
	public static final int REQPEIUPDATEUSERSTATUS_CID = -2147454442;
	public static final int RSPPEIUPDATEUSERSTATUS_CID = -2147454441;
	public static final int REQPEIGETUSERINFO_CID = -2147454440;
	public static final int RSPPEIGETUSERINFO_CID = -2147454439;
	public static final int REQVERFYNETEASEMSGCODE_CID = -2147454422;
	public static final int RSPVERFYNETEASEMSGCODE_CID = -2147454421;
	public static final int REQPEIUSERREPORTSESSION_CID = -2147454408;
	public static final int RSPPEIUSERREPORTSESSION_CID = -2147454407;
	public static final int REQGETREDPACKETMINESWEEPPOND_CID = -2147454406;
	public static final int RSPGETREDPACKETMINESWEEPPOND_CID = -2147454405;
	public static final int REQCREATEREDPACKETMINESWEEPV2_CID = -2147454394;
	public static final int RSPCREATEREDPACKETMINESWEEPV2_CID = -2147454393;
	public static final int REQUNPACKRFV_CID = -2147454390;
	public static final int RSPUNPACKRFV_CID = -2147454389;
	public static final int REQGETRFVLIST_CID = -2147454386;
	public static final int RSPGETRFVLIST_CID = -2147454385;
	public static final int REQGETAPPCONFV3_CID = -2147454382;
	public static final int RSPGETAPPCONFV3_CID = -2147454381;
	public static final int REQPEISESSIONACTIONNOTIFY_CID = -2147454378;
	public static final int RSPPEISESSIONACTIONNOTIFY_CID = -2147454377;
	// The call alternatives below (29272-29279) are not given by the code: unused tags next to the
	// other pei session ones, request even, response = request + 1.
	public static final int REQPEISESSIONPREVCHECKV3_CID = -2147454376;
	public static final int RSPPEISESSIONPREVCHECKV3_CID = -2147454375;
	public static final int REQPEIGETSESSIONINFO_CID = -2147454374;
	public static final int RSPPEIGETSESSIONINFO_CID = -2147454373;
	public static final int REQPEIGENTOP3USERV2_CID = -2147454372;
	public static final int RSPPEIGENTOP3USERV2_CID = -2147454371;
	public static final int REQPEIDELIVERGIFT_CID = -2147454370;
	public static final int RSPPEIDELIVERGIFT_CID = -2147454369;
	public static final int REQGETPEIGIFTLIST_CID = -2147454364;
	public static final int RSPGETPEIGIFTLIST_CID = -2147454363;
	public static final int REQNIUNIUSTARTGAME_CID = -2147454348;
	public static final int REQNIUNIUENDGAME_CID = -2147454336;
	// The account alternatives below (29400-29409) are not given by the code: unused tags after
	// the others, request even, response = request + 1.
	public static final int REQGETUSERINFO_CID = -2147454248;
	public static final int RSPGETUSERINFO_CID = -2147454247;
	public static final int REQSETBROADCASTPUSHSWITCH_CID = -2147454246;
	public static final int RSPSETBROADCASTPUSHSWITCH_CID = -2147454245;
	public static final int REQSETCHATTHRESHOLD_CID = -2147454244;
	public static final int RSPSETCHATTHRESHOLD_CID = -2147454243;
	public static final int REQRESETPASSWD_CID = -2147454242;
	public static final int RSPRESETPASSWD_CID = -2147454241;
	public static final int REQRESETPHONEACCOUNTPASSWDV2_CID = -2147454240;
	public static final int RSPRESETPHONEACCOUNTPASSWDV2_CID = -2147454239;
	public static final int REQPING_CID = -2147454286;
	public static final int RSPPING_CID = -2147454285;
	/**
	 * Passed to both encodeChoice and decodeChoice, so it must list the same ids on both sides.
	 */
	int[] tag_list = {
		REQISEXISTUSER_CID,
		RSPISEXISTUSER_CID,
		REQGOGIRLREGISTER_CID,
		RSPGOGIRLREGISTER_CID,
		REQGOGIRLLOGIN_CID,
		RSPGOGIRLLOGIN_CID,
		REQCREATEALBUM_CID,
		RSPCREATEALBUM_CID,
		REQGETALBUMLIST_CID,
		RSPGETALBUMLIST_CID,
		REQGETUSERPROPERTY_CID,
		RSPGETUSERPROPERTY_CID,
		REQGETPHOTOKEYLIST_CID,
		RSPGETPHOTOKEYLIST_CID,
		REQUPLOADTOPICCONTENT_CID,
		RSPUPLOADTOPICCONTENT_CID,
		REQADDCOMMENT_CID,
		RSPADDCOMMENT_CID,
		REQGOGIRLTRANSCHATDATA_CID,
		RSPGOGIRLTRANSCHATDATA_CID,
		REQGETGIFTLIST_CID,
		RSPGETGIFTLIST_CID,
		REQGETGOGIRLVOICE_CID,
		RSPGETGOGIRLVOICE_CID,
		REQUPLOADPERSONALPIC_CID,
		RSPUPLOADPERSONALPIC_CID,
		REQUPDATEUSERINFO_CID,
		RSPUPDATEUSERINFO_CID,
		REQAPPRECIATETOPIC_CID,
		RSPAPPRECIATETOPIC_CID,
		REQDELETETOPIC_CID,
		RSPDELETETOPIC_CID,
		REQGETRANKDATALIST_CID,
		RSPGETRANKDATALIST_CID,
		REQGETFOLLOWLIST_CID,
		RSPGETFOLLOWLIST_CID,
		REQADDFOLLOW_CID,
		RSPADDFOLLOW_CID,
		REQGETRELATIONSHIP_CID,
		RSPGETRELATIONSHIP_CID,
		REQTHIRDPARTYLOGIN_CID,
		RSPTHIRDPARTYLOGIN_CID,
		REQGOGIRLHEARTBEAT_CID,
		REQLOGINOUT_CID,
		RSPLOGINOUT_CID,
		REQGETLATESTAPPINFO_CID,
		RSPGETLATESTAPPINFO_CID,
		REQCHANGEPASSWD_CID,
		RSPCHANGEPASSWD_CID,
		REQGOGIRLADDSUGGESTION_CID,
		RSPGOGIRLADDSUGGESTION_CID,
		REQGETFOLLOWSHOWINFOLIST_CID,
		RSPGETFOLLOWSHOWINFOLIST_CID,
		REQDELALBUMPIC_CID,
		RSPDELALBUMPIC_CID,
		REQDELALBUM_CID,
		RSPDELALBUM_CID,
		REQGETEXCHANGEURL_CID,
		RSPGETEXCHANGEURL_CID,
		REQGETFANSLIST_CID,
		RSPGETFANSLIST_CID,
		REQGETSHAREDATA_CID,
		RSPGETSHAREDATA_CID,
		REQFEEDBACKKISS_CID,
		RSPFEEDBACKKISS_CID,
		REQGOGIRLCLOSECONN_CID,
		REQDELSKILL_CID,
		RSPDELSKILL_CID,
		REQGETSINGLESKILLINFO_CID,
		RSPGETSINGLESKILLINFO_CID,
		REQGETFRESHTASKLIST_CID,
		RSPGETFRESHTASKLIST_CID,
		REQGETDAILYTASKLIST_CID,
		RSPGETDAILYTASKLIST_CID,
		REQGOGIRLCONNSVRV2_CID,
		RSPGOGIRLCONNSVRV2_CID,
		REQDELREPLY_CID,
		RSPDELREPLY_CID,
		REQADDFOOTPRINT_CID,
		REQSENDBROADCASTVOICE_CID,
		RSPSENDBROADCASTVOICE_CID,
		REQDELIVERGIFTV2_CID,
		RSPDELIVERGIFTV2_CID,
		REQGETRECHARGENOV2_CID,
		RSPGETRECHARGENOV2_CID,
		REQGOGIRLTRANSOTHERDATA_CID,
		REQTIPOFFSKILL_CID,
		RSPTIPOFFSKILL_CID,
		REQFINISHSHARETASK_CID,
		REQUPDATEGROUPINFO_CID,
		RSPUPDATEGROUPINFO_CID,
		REQGETGROUPINFO_CID,
		RSPGETGROUPINFO_CID,
		REQGETGROUPMEMBERLIST_CID,
		RSPGETGROUPMEMBERLIST_CID,
		REQAPPLYJOINGROUP_CID,
		RSPAPPLYJOINGROUP_CID,
		REQGOGIRLGROUPCHAT_CID,
		RSPGOGIRLGROUPCHAT_CID,
		REQGETBLACKLIST_CID,
		RSPGETBLACKLIST_CID,
		REQGETREDPACKETDETAIL_CID,
		RSPGETREDPACKETDETAIL_CID,
		REQUNPACKREDPACKET_CID,
		RSPUNPACKREDPACKET_CID,
		REQVERIFYUID_CID,
		RSPVERIFYUID_CID,
		REQADDSKILLDEAL_CID,
		RSPADDSKILLDEAL_CID,
		REQGETSKILLINTERESTUSERLIST_CID,
		RSPGETSKILLINTERESTUSERLIST_CID,
		REQGETSKILLDEALLIST_CID,
		RSPGETSKILLDEALLIST_CID,
		REQCONFIRMSKILLDEAL_CID,
		RSPCONFIRMSKILLDEAL_CID,
		REQGETDELIVERREDPACKETLIST_CID,
		RSPGETDELIVERREDPACKETLIST_CID,
		REQAPPEALSKILLDEAL_CID,
		RSPAPPEALSKILLDEAL_CID,
		REQGETADVURLV3_CID,
		RSPGETADVURLV3_CID,
		REQGETBROADCASTLISTBYID_CID,
		RSPGETBROADCASTLISTBYID_CID,
		REQSENDCOLORFULBROADCAST_CID,
		RSPSENDCOLORFULBROADCAST_CID,
		REQGETMSGCODE_CID,
		RSPGETMSGCODE_CID,
		REQVERIFYMSGCODE_CID,
		RSPVERIFYMSGCODE_CID,
		REQBINDPHONE_CID,
		RSPBINDPHONE_CID,
		REQGETPRIVILEGESTATUS_CID,
		RSPGETPRIVILEGESTATUS_CID,
		REQCHANGEPHONEPASSWD_CID,
		RSPCHANGEPHONEPASSWD_CID,
		REQGETRANKGROUPLIST_CID,
		RSPGETRANKGROUPLIST_CID,
		REQUPDATEALIAS_CID,
		RSPUPDATEALIAS_CID,
		REQDELFOLLOWBYUID_CID,
		RSPDELFOLLOWBYUID_CID,
		REQGETSMILECONF_CID,
		RSPGETSMILECONF_CID,
		REQGETSMILEVOICE_CID,
		RSPGETSMILEVOICE_CID,
		REQADDTOPICV2_CID,
		RSPADDTOPICV2_CID,
		REQUPLOADALBUMPICV2_CID,
		RSPUPLOADALBUMPICV2_CID,
		REQGETRELEVANTCOUNTER_CID,
		RSPGETRELEVANTCOUNTER_CID,
		REQGETGIFTSHOWLIST_CID,
		RSPGETGIFTSHOWLIST_CID,
		REQGETDISTANCE_CID,
		RSPGETDISTANCE_CID,
		REQPLAYDARE_CID,
		RSPPLAYDARE_CID,
		REQTRUTHANSWER_CID,
		RSPTRUTHANSWER_CID,
		REQPUBLICATIONDYNAMICS_CID,
		REQDELETEDYNAMICS_CID,
		RSPDELETEDYNAMICS_CID,
		REQGETAWARDGIFTLIST_CID,
		RSPGETAWARDGIFTLIST_CID,
		REQGETAWARDTIPINFO_CID,
		RSPGETAWARDTIPINFO_CID,
		REQPRIVATECHAT_CID,
		RSPPRIVATECHAT_CID,
		REQGETSKILLINFO_CID,
		RSPGETSKILLINFO_CID,
		REQADDSKILLV2_CID,
		RSPADDSKILLV2_CID,
		REQGETPERSONSKILLINFO_CID,
		RSPGETPERSONSKILLINFO_CID,
		REQGETSKILLGIFTLIST_CID,
		RSPGETSKILLGIFTLIST_CID,
		REQGETSKILLTIPINFO_CID,
		RSPGETSKILLTIPINFO_CID,
		REQSNDSKILLINVITE_CID,
		RSPSNDSKILLINVITE_CID,
		REQSKILLINVITERESULT_CID,
		RSPSKILLINVITERESULT_CID,
		REQGETUSERLISTBYUIDV3_CID,
		RSPGETUSERLISTBYUIDV3_CID,
		REQGETNEARBYUSERLISTV3_CID,
		RSPGETNEARBYUSERLISTV3_CID,
		REQGETONLINEUSERLISTV3_CID,
		RSPGETONLINEUSERLISTV3_CID,
		REQGETANONYMNICKINFO_CID,
		RSPGETANONYMNICKINFO_CID,
		REQGETUSEANONYMNICKINFO_CID,
		RSPGETUSEANONYMNICKINFO_CID,
		REQPARTICIPATEAWARDV2_CID,
		RSPPARTICIPATEAWARDV2_CID,
		REQPRIVATECHATV2_CID,
		RSPPRIVATECHATV2_CID,
		REQGETAWARDDETAILV3_CID,
		RSPGETAWARDDETAILV3_CID,
		REQSNDAWARDV2_CID,
		RSPSNDAWARDV2_CID,
		REQGETREDPACKETINFO_CID,
		RSPGETREDPACKETINFO_CID,
		REQUNPACKREDPACKETBET_CID,
		RSPUNPACKREDPACKETBET_CID,
		REQGETREDPACKETBETSTATUS_CID,
		RSPGETREDPACKETBETSTATUS_CID,
		REQGETBINDANONYMNICKEX_CID,
		RSPGETBINDANONYMNICKEX_CID,
		REQDELIVERGIFTV3_CID,
		RSPDELIVERGIFTV3_CID,
		REQCREATEREDPACKETV2_CID,
		RSPCREATEREDPACKETV2_CID,
		REQUNPACKREDPACKETV2_CID,
		RSPUNPACKREDPACKETV2_CID,
		RSPUNPACKREDPACKETBETV2_CID,
		RSPGETREDPACKETBETSTATUSV2_CID,
		REQGETREDPACKETSTATUS_CID,
		RSPGETREDPACKETSTATUS_CID,
		REQGETAVAILREDPACKETLIST_CID,
		RSPGETAVAILREDPACKETLIST_CID,
		RSPGETAVAILREDPACKETLISTV2_CID,
		REQGETAPPCONFV2_CID,
		RSPGETAPPCONFV2_CID,
		REQGETAWARDINFOV2_CID,
		RSPGETAWARDINFOV2_CID,
		REQPUBLICATIONAWARDV3_CID,
		RSPPUBLICATIONAWARDV3_CID,
		REQGETAWARDGIFTLISTV2_CID,
		RSPGETAWARDGIFTLISTV2_CID,
		REQGETGROUPTAGLIST_CID,
		RSPGETGROUPTAGLIST_CID,
		REQSAVEGROUPTAGINFO_CID,
		RSPSAVEGROUPTAGINFO_CID,
		REQGETGROUPINFOV2_CID,
		RSPGETGROUPINFOV2_CID,
		REQGETRANKGROUPLISTV2_CID,
		RSPGETRANKGROUPLISTV2_CID,
		REQGETRELEVANTGROUPLISTV2_CID,
		RSPGETRELEVANTGROUPLISTV2_CID,
		REQGETFILTERGROUPTAGLIST_CID,
		RSPGETFILTERGROUPTAGLIST_CID,
		REQCHANGEGROUPAPPLYSET_CID,
		RSPCHANGEGROUPAPPLYSET_CID,
		REQCREATEGROUPV2_CID,
		RSPCREATEGROUPV2_CID,
		REQILVBCREATEROOM_CID,
		RSPILVBCREATEROOM_CID,
		REQILVBDESTROYROOM_CID,
		RSPILVBDESTROYROOM_CID,
		REQILVBROOMACTION_CID,
		RSPILVBROOMACTION_CID,
		REQILVBROOMSEATACTION_CID,
		RSPILVBROOMSEATACTION_CID,
		REQILVBGETROOMONSHOW_CID,
		RSPILVBGETROOMONSHOW_CID,
		REQILVBUPDATEROOM_CID,
		RSPILVBUPDATEROOM_CID,
		REQILVBROOMHEARTBEAT_CID,
		RSPILVBROOMHEARTBEAT_CID,
		REQILVBBROADCASTSHOW_CID,
		RSPILVBBROADCASTSHOW_CID,
		REQILVBROOMGETBWLIST_CID,
		RSPILVBROOMGETBWLIST_CID,
		REQILVBROOMADDBW_CID,
		RSPILVBROOMADDBW_CID,
		REQILVBROOMDELBW_CID,
		RSPILVBROOMDELBW_CID,
		REQILVBGETROOMAUDIENCEONSHOW_CID,
		RSPILVBGETROOMAUDIENCEONSHOW_CID,
		REQILVBSHOWINTERACTCHAT_CID,
		RSPILVBSHOWINTERACTCHAT_CID,
		REQILVBSHOWINTERACTPLAY_CID,
		RSPILVBSHOWINTERACTPLAY_CID,
		REQILVBSHOWINTERACTGIFTPRESENT_CID,
		RSPILVBSHOWINTERACTGIFTPRESENT_CID,
		REQILVBROOMCONTRIBUTERANKLIST_CID,
		RSPILVBROOMCONTRIBUTERANKLIST_CID,
		REQILVBGETUSERROOM_CID,
		RSPILVBGETUSERROOM_CID,
		REQCHANGEILVBROOMPASSWD_CID,
		RSPCHANGEILVBROOMPASSWD_CID,
		REQILVBGETROOMONSHOWLISTV2_CID,
		RSPILVBGETROOMONSHOWLISTV2_CID,
		REQPUBLICATIONDYNAMICSV2_CID,
		RSPPUBLICATIONDYNAMICSV2_CID,
		REQGETSIGINFO_CID,
		RSPGETSIGINFO_CID,
		REQUNPACKPRIVATEREDPACKET_CID,
		RSPUNPACKPRIVATEREDPACKET_CID,
		REQGETFINGERGUESSINGCONFIG_CID,
		RSPGETFINGERGUESSINGCONFIG_CID,
		REQGETPRIVATEREDPACKETDETAIL_CID,
		RSPGETPRIVATEREDPACKETDETAIL_CID,
		REQGETPRIVATEREDPACKETLIST_CID,
		RSPGETPRIVATEREDPACKETLIST_CID,
		REQGETBIDINFO_CID,
		RSPGETBIDINFO_CID,
		REQBIDSUBMIT_CID,
		RSPBIDSUBMIT_CID,
		REQGETALLMEDAL_CID,
		RSPGETALLMEDAL_CID,
		REQGETCAIPIAOSWITCHERV2_CID,
		RSPGETCAIPIAOSWITCHERV2_CID,
		REQGETMEDALDETAILV2_CID,
		RSPGETMEDALDETAILV2_CID,
		REQUNPACKREDPACKETMINESWEEP_CID,
		RSPUNPACKREDPACKETMINESWEEP_CID,
		REQPEIUPDATEUSERSTATUS_CID,
		RSPPEIUPDATEUSERSTATUS_CID,
		REQPEIGETUSERINFO_CID,
		RSPPEIGETUSERINFO_CID,
		REQVERFYNETEASEMSGCODE_CID,
		RSPVERFYNETEASEMSGCODE_CID,
		REQPEIUSERREPORTSESSION_CID,
		RSPPEIUSERREPORTSESSION_CID,
		REQGETREDPACKETMINESWEEPPOND_CID,
		RSPGETREDPACKETMINESWEEPPOND_CID,
		REQCREATEREDPACKETMINESWEEPV2_CID,
		RSPCREATEREDPACKETMINESWEEPV2_CID,
		REQUNPACKRFV_CID,
		RSPUNPACKRFV_CID,
		REQGETRFVLIST_CID,
		RSPGETRFVLIST_CID,
		REQGETAPPCONFV3_CID,
		RSPGETAPPCONFV3_CID,
		REQPEISESSIONACTIONNOTIFY_CID,
		RSPPEISESSIONACTIONNOTIFY_CID,
		REQPEISESSIONPREVCHECKV3_CID,
		RSPPEISESSIONPREVCHECKV3_CID,
		REQPEIGETSESSIONINFO_CID,
		RSPPEIGETSESSIONINFO_CID,
		REQPEIGENTOP3USERV2_CID,
		RSPPEIGENTOP3USERV2_CID,
		REQPEIDELIVERGIFT_CID,
		RSPPEIDELIVERGIFT_CID,
		REQGETPEIGIFTLIST_CID,
		RSPGETPEIGIFTLIST_CID,
		REQNIUNIUSTARTGAME_CID,
		REQNIUNIUENDGAME_CID,
		REQGETUSERINFO_CID,
		RSPGETUSERINFO_CID,
		REQSETBROADCASTPUSHSWITCH_CID,
		RSPSETBROADCASTPUSHSWITCH_CID,
		REQSETCHATTHRESHOLD_CID,
		RSPSETCHATTHRESHOLD_CID,
		REQRESETPASSWD_CID,
		RSPRESETPASSWD_CID,
		REQRESETPHONEACCOUNTPASSWDV2_CID,
		RSPRESETPHONEACCOUNTPASSWDV2_CID,
		REQPING_CID,
		RSPPING_CID,
	};
	public int choiceId;
	public ReqIsExistUser reqisexistuser = null;
	public RspIsExistUser rspisexistuser = null;
	public ReqGoGirlRegister reqgogirlregister = null;
	public RspGoGirlRegister rspgogirlregister = null;
	public ReqGoGirlLogin reqgogirllogin = null;
	public RspGoGirlLogin rspgogirllogin = null;
	public ReqCreateAlbum reqcreatealbum = null;
	public RspCreateAlbum rspcreatealbum = null;
	public ReqGetAlbumList reqgetalbumlist = null;
	public RspGetAlbumList rspgetalbumlist = null;
	public ReqGetUserProperty reqgetuserproperty = null;
	public RspGetUserProperty rspgetuserproperty = null;
	public ReqGetPhotoKeyList reqgetphotokeylist = null;
	public RspGetPhotoKeyList rspgetphotokeylist = null;
	public ReqUploadTopicContent requploadtopiccontent = null;
	public RspUploadTopicContent rspuploadtopiccontent = null;
	public ReqAddComment reqaddcomment = null;
	public RspAddComment rspaddcomment = null;
	public ReqGoGirlTransChatData reqgogirltranschatdata = null;
	public RspGoGirlTransChatData rspgogirltranschatdata = null;
	public ReqGetGiftList reqgetgiftlist = null;
	public RspGetGiftList rspgetgiftlist = null;
	public ReqGetGoGirlVoice reqgetgogirlvoice = null;
	public RspGetGoGirlVoice rspgetgogirlvoice = null;
	public ReqUploadPersonalPic requploadpersonalpic = null;
	public RspUploadPersonalPic rspuploadpersonalpic = null;
	public ReqUpdateUserInfo requpdateuserinfo = null;
	public RspUpdateUserInfo rspupdateuserinfo = null;
	public ReqAppreciateTopic reqappreciatetopic = null;
	public RspAppreciateTopic rspappreciatetopic = null;
	public ReqDeleteTopic reqdeletetopic = null;
	public RspDeleteTopic rspdeletetopic = null;
	public ReqGetRankDataList reqgetrankdatalist = null;
	public RspGetRankDataList rspgetrankdatalist = null;
	public ReqGetFollowList reqgetfollowlist = null;
	public RspGetFollowList rspgetfollowlist = null;
	public ReqAddFollow reqaddfollow = null;
	public RspAddFollow rspaddfollow = null;
	public ReqGetRelationship reqgetrelationship = null;
	public RspGetRelationship rspgetrelationship = null;
	public ReqThirdPartyLogin reqthirdpartylogin = null;
	public RspThirdPartyLogin rspthirdpartylogin = null;
	public ReqGoGirlHeartBeat reqgogirlheartbeat = null;
	public ReqLoginOut reqloginout = null;
	public RspLoginOut rsploginout = null;
	public ReqGetLatestAppInfo reqgetlatestappinfo = null;
	public RspGetLatestAppInfo rspgetlatestappinfo = null;
	public ReqChangePasswd reqchangepasswd = null;
	public RspChangePasswd rspchangepasswd = null;
	public ReqGoGirlAddSuggestion reqgogirladdsuggestion = null;
	public RspGoGirlAddSuggestion rspgogirladdsuggestion = null;
	public ReqGetFollowShowInfoList reqgetfollowshowinfolist = null;
	public RspGetFollowShowInfoList rspgetfollowshowinfolist = null;
	public ReqDelAlbumPic reqdelalbumpic = null;
	public RspDelAlbumPic rspdelalbumpic = null;
	public ReqDelAlbum reqdelalbum = null;
	public RspDelAlbum rspdelalbum = null;
	public ReqGetExchangeUrl reqgetexchangeurl = null;
	public RspGetExchangeUrl rspgetexchangeurl = null;
	public ReqGetFansList reqgetfanslist = null;
	public RspGetFansList rspgetfanslist = null;
	public ReqGetShareData reqgetsharedata = null;
	public RspGetShareData rspgetsharedata = null;
	public ReqFeedbackKiss reqfeedbackkiss = null;
	public RspFeedbackKiss rspfeedbackkiss = null;
	public ReqGoGirlCloseConn reqgogirlcloseconn = null;
	public ReqDelSkill reqdelskill = null;
	public RspDelSkill rspdelskill = null;
	public ReqGetSingleSkillInfo reqgetsingleskillinfo = null;
	public RspGetSingleSkillInfo rspgetsingleskillinfo = null;
	public ReqGetFreshTaskList reqgetfreshtasklist = null;
	public RspGetFreshTaskList rspgetfreshtasklist = null;
	public ReqGetDailyTaskList reqgetdailytasklist = null;
	public RspGetDailyTaskList rspgetdailytasklist = null;
	public ReqGoGirlConnSvrV2 reqgogirlconnsvrv2 = null;
	public RspGoGirlConnSvrV2 rspgogirlconnsvrv2 = null;
	public ReqDelReply reqdelreply = null;
	public RspDelReply rspdelreply = null;
	public ReqAddFootprint reqaddfootprint = null;
	public ReqSendBroadcastVoice reqsendbroadcastvoice = null;
	public RspSendBroadcastVoice rspsendbroadcastvoice = null;
	public ReqDeliverGiftV2 reqdelivergiftv2 = null;
	public RspDeliverGiftV2 rspdelivergiftv2 = null;
	public ReqGetRechargeNoV2 reqgetrechargenov2 = null;
	public RspGetRechargeNoV2 rspgetrechargenov2 = null;
	public ReqGoGirlTransOtherData reqgogirltransotherdata = null;
	public ReqTipoffSkill reqtipoffskill = null;
	public RspTipoffSkill rsptipoffskill = null;
	public ReqFinishShareTask reqfinishsharetask = null;
	public ReqUpdateGroupInfo requpdategroupinfo = null;
	public RspUpdateGroupInfo rspupdategroupinfo = null;
	public ReqGetGroupInfo reqgetgroupinfo = null;
	public RspGetGroupInfo rspgetgroupinfo = null;
	public ReqGetGroupMemberList reqgetgroupmemberlist = null;
	public RspGetGroupMemberList rspgetgroupmemberlist = null;
	public ReqApplyJoinGroup reqapplyjoingroup = null;
	public RspApplyJoinGroup rspapplyjoingroup = null;
	public ReqGoGirlGroupChat reqgogirlgroupchat = null;
	public RspGoGirlGroupChat rspgogirlgroupchat = null;
	public ReqGetBlackList reqgetblacklist = null;
	public RspGetBlackList rspgetblacklist = null;
	public ReqGetRedPacketDetail reqgetredpacketdetail = null;
	public RspGetRedPacketDetail rspgetredpacketdetail = null;
	public ReqUnpackRedPacket requnpackredpacket = null;
	public RspUnpackRedPacket rspunpackredpacket = null;
	public ReqVerifyUid reqverifyuid = null;
	public RspVerifyUid rspverifyuid = null;
	public ReqAddSkillDeal reqaddskilldeal = null;
	public RspAddSkillDeal rspaddskilldeal = null;
	public ReqGetSkillInterestUserList reqgetskillinterestuserlist = null;
	public RspGetSkillInterestUserList rspgetskillinterestuserlist = null;
	public ReqGetSkillDealList reqgetskilldeallist = null;
	public RspGetSkillDealList rspgetskilldeallist = null;
	public ReqConfirmSkillDeal reqconfirmskilldeal = null;
	public RspConfirmSkillDeal rspconfirmskilldeal = null;
	public ReqGetDeliverRedPacketList reqgetdeliverredpacketlist = null;
	public RspGetDeliverRedPacketList rspgetdeliverredpacketlist = null;
	public ReqAppealSkillDeal reqappealskilldeal = null;
	public RspAppealSkillDeal rspappealskilldeal = null;
	public ReqGetAdvUrlV3 reqgetadvurlv3 = null;
	public RspGetAdvUrlV3 rspgetadvurlv3 = null;
	public ReqGetBroadcastListById reqgetbroadcastlistbyid = null;
	public RspGetBroadcastListById rspgetbroadcastlistbyid = null;
	public ReqSendColorfulBroadcast reqsendcolorfulbroadcast = null;
	public RspSendColorfulBroadcast rspsendcolorfulbroadcast = null;
	public ReqGetMsgCode reqgetmsgcode = null;
	public RspGetMsgCode rspgetmsgcode = null;
	public ReqVerifyMsgCode reqverifymsgcode = null;
	public RspVerifyMsgCode rspverifymsgcode = null;
	public ReqBindPhone reqbindphone = null;
	public RspBindPhone rspbindphone = null;
	public ReqGetPrivilegeStatus reqgetprivilegestatus = null;
	public RspGetPrivilegeStatus rspgetprivilegestatus = null;
	public ReqChangePhonePasswd reqchangephonepasswd = null;
	public RspChangePhonePasswd rspchangephonepasswd = null;
	public ReqGetRankGroupList reqgetrankgrouplist = null;
	public RspGetRankGroupList rspgetrankgrouplist = null;
	public ReqUpdateAlias requpdatealias = null;
	public RspUpdateAlias rspupdatealias = null;
	public ReqDelFollowByUid reqdelfollowbyuid = null;
	public RspDelFollowByUid rspdelfollowbyuid = null;
	public ReqGetSmileConf reqgetsmileconf = null;
	public RspGetSmileConf rspgetsmileconf = null;
	public ReqGetSmileVoice reqgetsmilevoice = null;
	public RspGetSmileVoice rspgetsmilevoice = null;
	public ReqAddTopicV2 reqaddtopicv2 = null;
	public RspAddTopicV2 rspaddtopicv2 = null;
	public ReqUploadAlbumPicV2 requploadalbumpicv2 = null;
	public RspUploadAlbumPicV2 rspuploadalbumpicv2 = null;
	public ReqGetRelevantCounter reqgetrelevantcounter = null;
	public RspGetRelevantCounter rspgetrelevantcounter = null;
	public ReqGetGiftShowList reqgetgiftshowlist = null;
	public RspGetGiftShowList rspgetgiftshowlist = null;
	public ReqGetDistance reqgetdistance = null;
	public RspGetDistance rspgetdistance = null;
	public ReqPlayDare reqplaydare = null;
	public RspPlayDare rspplaydare = null;
	public ReqTruthAnswer reqtruthanswer = null;
	public RspTruthAnswer rsptruthanswer = null;
	public ReqPublicationDynamics reqpublicationdynamics = null;
	public ReqDeleteDynamics reqdeletedynamics = null;
	public RspDeleteDynamics rspdeletedynamics = null;
	public ReqGetAwardGiftList reqgetawardgiftlist = null;
	public RspGetAwardGiftList rspgetawardgiftlist = null;
	public ReqGetAwardTipInfo reqgetawardtipinfo = null;
	public RspGetAwardTipInfo rspgetawardtipinfo = null;
	public ReqPrivateChat reqprivatechat = null;
	public RspPrivateChat rspprivatechat = null;
	public ReqGetSkillInfo reqgetskillinfo = null;
	public RspGetSkillInfo rspgetskillinfo = null;
	public ReqAddSkillv2 reqaddskillv2 = null;
	public RspAddSkillv2 rspaddskillv2 = null;
	public ReqGetPersonSkillInfo reqgetpersonskillinfo = null;
	public RspGetPersonSkillInfo rspgetpersonskillinfo = null;
	public ReqGetSkillGiftList reqgetskillgiftlist = null;
	public RspGetSkillGiftList rspgetskillgiftlist = null;
	public ReqGetSkillTipInfo reqgetskilltipinfo = null;
	public RspGetSkillTipInfo rspgetskilltipinfo = null;
	public ReqSndSkillInvite reqsndskillinvite = null;
	public RspSndSkillInvite rspsndskillinvite = null;
	public ReqSkillInviteResult reqskillinviteresult = null;
	public RspSkillInviteResult rspskillinviteresult = null;
	public ReqGetUserListByUidV3 reqgetuserlistbyuidv3 = null;
	public RspGetUserListByUidV3 rspgetuserlistbyuidv3 = null;
	public ReqGetNearbyUserListV3 reqgetnearbyuserlistv3 = null;
	public RspGetNearbyUserListV3 rspgetnearbyuserlistv3 = null;
	public ReqGetOnlineUserListV3 reqgetonlineuserlistv3 = null;
	public RspGetOnlineUserListV3 rspgetonlineuserlistv3 = null;
	public ReqGetAnonymNickInfo reqgetanonymnickinfo = null;
	public RspGetAnonymNickInfo rspgetanonymnickinfo = null;
	public ReqGetUseAnonymNickInfo reqgetuseanonymnickinfo = null;
	public RspGetUseAnonymNickInfo rspgetuseanonymnickinfo = null;
	public ReqParticipateAwardV2 reqparticipateawardv2 = null;
	public RspParticipateAwardV2 rspparticipateawardv2 = null;
	public ReqPrivateChatV2 reqprivatechatv2 = null;
	public RspPrivateChatV2 rspprivatechatv2 = null;
	public ReqGetAwardDetailV3 reqgetawarddetailv3 = null;
	public RspGetAwardDetailV3 rspgetawarddetailv3 = null;
	public ReqSndAwardV2 reqsndawardv2 = null;
	public RspSndAwardV2 rspsndawardv2 = null;
	public ReqGetRedPacketInfo reqgetredpacketinfo = null;
	public RspGetRedPacketInfo rspgetredpacketinfo = null;
	public ReqUnpackRedPacketBet requnpackredpacketbet = null;
	public RspUnpackRedPacketBet rspunpackredpacketbet = null;
	public ReqGetRedPacketBetStatus reqgetredpacketbetstatus = null;
	public RspGetRedPacketBetStatus rspgetredpacketbetstatus = null;
	public ReqGetBindAnonymNickEx reqgetbindanonymnickex = null;
	public RspGetBindAnonymNickEx rspgetbindanonymnickex = null;
	public ReqDeliverGiftV3 reqdelivergiftv3 = null;
	public RspDeliverGiftV3 rspdelivergiftv3 = null;
	public ReqCreateRedPacketV2 reqcreateredpacketv2 = null;
	public RspCreateRedPacketV2 rspcreateredpacketv2 = null;
	public ReqUnpackRedPacketV2 requnpackredpacketv2 = null;
	public RspUnpackRedPacketV2 rspunpackredpacketv2 = null;
	public RspUnpackRedPacketBetV2 rspunpackredpacketbetv2 = null;
	public RspGetRedPacketBetStatusV2 rspgetredpacketbetstatusv2 = null;
	public ReqGetRedPacketStatus reqgetredpacketstatus = null;
	public RspGetRedPacketStatus rspgetredpacketstatus = null;
	public ReqGetAvailRedpacketList reqgetavailredpacketlist = null;
	public RspGetAvailRedpacketList rspgetavailredpacketlist = null;
	public RspGetAvailRedpacketListV2 rspgetavailredpacketlistv2 = null;
	public ReqGetAppConfV2 reqgetappconfv2 = null;
	public RspGetAppConfV2 rspgetappconfv2 = null;
	public ReqGetAwardInfoV2 reqgetawardinfov2 = null;
	public RspGetAwardInfoV2 rspgetawardinfov2 = null;
	public ReqPublicationAwardV3 reqpublicationawardv3 = null;
	public RspPublicationAwardV3 rsppublicationawardv3 = null;
	public ReqGetAwardGiftListV2 reqgetawardgiftlistv2 = null;
	public RspGetAwardGiftListV2 rspgetawardgiftlistv2 = null;
	public ReqGetGroupTagList reqgetgrouptaglist = null;
	public RspGetGroupTagList rspgetgrouptaglist = null;
	public ReqSaveGroupTagInfo reqsavegrouptaginfo = null;
	public RspSaveGroupTagInfo rspsavegrouptaginfo = null;
	public ReqGetGroupInfoV2 reqgetgroupinfov2 = null;
	public RspGetGroupInfoV2 rspgetgroupinfov2 = null;
	public ReqGetRankGroupListV2 reqgetrankgrouplistv2 = null;
	public RspGetRankGroupListV2 rspgetrankgrouplistv2 = null;
	public ReqGetRelevantGroupListv2 reqgetrelevantgrouplistv2 = null;
	public RspGetRelevantGroupListv2 rspgetrelevantgrouplistv2 = null;
	public ReqGetFilterGroupTagList reqgetfiltergrouptaglist = null;
	public RspGetFilterGroupTagList rspgetfiltergrouptaglist = null;
	public ReqChangeGroupApplySet reqchangegroupapplyset = null;
	public RspChangeGroupApplySet rspchangegroupapplyset = null;
	public ReqCreateGroupV2 reqcreategroupv2 = null;
	public RspCreateGroupV2 rspcreategroupv2 = null;
	public ReqIlvbCreateRoom reqilvbcreateroom = null;
	public RspIlvbCreateRoom rspilvbcreateroom = null;
	public ReqIlvbDestroyRoom reqilvbdestroyroom = null;
	public RspIlvbDestroyRoom rspilvbdestroyroom = null;
	public ReqIlvbRoomAction reqilvbroomaction = null;
	public RspIlvbRoomAction rspilvbroomaction = null;
	public ReqIlvbRoomSeatAction reqilvbroomseataction = null;
	public RspIlvbRoomSeatAction rspilvbroomseataction = null;
	public ReqIlvbGetRoomOnShow reqilvbgetroomonshow = null;
	public RspIlvbGetRoomOnShow rspilvbgetroomonshow = null;
	public ReqIlvbUpdateRoom reqilvbupdateroom = null;
	public RspIlvbUpdateRoom rspilvbupdateroom = null;
	public ReqIlvbRoomHeartBeat reqilvbroomheartbeat = null;
	public RspIlvbRoomHeartBeat rspilvbroomheartbeat = null;
	public ReqIlvbBroadcastShow reqilvbbroadcastshow = null;
	public RspIlvbBroadcastShow rspilvbbroadcastshow = null;
	public ReqIlvbRoomGetBWlist reqilvbroomgetbwlist = null;
	public RspIlvbRoomGetBWlist rspilvbroomgetbwlist = null;
	public ReqIlvbRoomAddBW reqilvbroomaddbw = null;
	public RspIlvbRoomAddBW rspilvbroomaddbw = null;
	public ReqIlvbRoomDelBW reqilvbroomdelbw = null;
	public RspIlvbRoomDelBW rspilvbroomdelbw = null;
	public ReqIlvbGetRoomAudienceOnShow reqilvbgetroomaudienceonshow = null;
	public RspIlvbGetRoomAudienceOnShow rspilvbgetroomaudienceonshow = null;
	public ReqIlvbShowInteractChat reqilvbshowinteractchat = null;
	public RspIlvbShowInteractChat rspilvbshowinteractchat = null;
	public ReqIlvbShowInteractPlay reqilvbshowinteractplay = null;
	public RspIlvbShowInteractPlay rspilvbshowinteractplay = null;
	public ReqIlvbShowInteractGiftPresent reqilvbshowinteractgiftpresent = null;
	public RspIlvbShowInteractGiftPresent rspilvbshowinteractgiftpresent = null;
	public ReqIlvbRoomContributeRankList reqilvbroomcontributeranklist = null;
	public RspIlvbRoomContributeRankList rspilvbroomcontributeranklist = null;
	public ReqIlvbGetUserRoom reqilvbgetuserroom = null;
	public RspIlvbGetUserRoom rspilvbgetuserroom = null;
	public ReqChangeIlvbRoomPasswd reqchangeilvbroompasswd = null;
	public RspChangeIlvbRoomPasswd rspchangeilvbroompasswd = null;
	public ReqIlvbGetRoomOnShowListV2 reqilvbgetroomonshowlistv2 = null;
	public RspIlvbGetRoomOnShowListV2 rspilvbgetroomonshowlistv2 = null;
	public ReqPublicationDynamicsV2 reqpublicationdynamicsv2 = null;
	public RspPublicationDynamicsV2 rsppublicationdynamicsv2 = null;
	public ReqGetSigInfo reqgetsiginfo = null;
	public RspGetSigInfo rspgetsiginfo = null;
	public ReqUnpackPrivateRedPacket requnpackprivateredpacket = null;
	public RspUnpackPrivateRedPacket rspunpackprivateredpacket = null;
	public ReqGetFingerGuessingConfig reqgetfingerguessingconfig = null;
	public RspGetFingerGuessingConfig rspgetfingerguessingconfig = null;
	public ReqGetPrivateRedPacketDetail reqgetprivateredpacketdetail = null;
	public RspGetPrivateRedPacketDetail rspgetprivateredpacketdetail = null;
	public ReqGetPrivateRedPacketList reqgetprivateredpacketlist = null;
	public RspGetPrivateRedPacketList rspgetprivateredpacketlist = null;
	public ReqGetBidInfo reqgetbidinfo = null;
	public RspGetBidInfo rspgetbidinfo = null;
	public ReqBidSubmit reqbidsubmit = null;
	public RspBidSubmit rspbidsubmit = null;
	public ReqGetAllMedal reqgetallmedal = null;
	public RspGetAllMedal rspgetallmedal = null;
	public ReqGetCaipiaoSwitcherV2 reqgetcaipiaoswitcherv2 = null;
	public RspGetCaipiaoSwitcherV2 rspgetcaipiaoswitcherv2 = null;
	public ReqGetMedalDetailV2 reqgetmedaldetailv2 = null;
	public RspGetMedalDetailV2 rspgetmedaldetailv2 = null;
	public ReqUnpackRedPacketMineSweep requnpackredpacketminesweep = null;
	public RspUnpackRedPacketMineSweep rspunpackredpacketminesweep = null;
	public ReqPeiUpdateUserStatus reqpeiupdateuserstatus = null;
	public RspPeiUpdateUserStatus rsppeiupdateuserstatus = null;
	public ReqPeiGetUserInfo reqpeigetuserinfo = null;
	public RspPeiGetUserInfo rsppeigetuserinfo = null;
	public ReqVerfyNeteaseMsgCode reqverfyneteasemsgcode = null;
	public RspVerfyNeteaseMsgCode rspverfyneteasemsgcode = null;
	public ReqPeiUserReportSession reqpeiuserreportsession = null;
	public RspPeiUserReportSession rsppeiuserreportsession = null;
	public ReqGetRedPacketMineSweepPond reqgetredpacketminesweeppond = null;
	public RspGetRedPacketMineSweepPond rspgetredpacketminesweeppond = null;
	public ReqCreateRedPacketMineSweepV2 reqcreateredpacketminesweepv2 = null;
	public RspCreateRedPacketMineSweepV2 rspcreateredpacketminesweepv2 = null;
	public ReqUnpackRFV requnpackrfv = null;
	public RspUnpackRFV rspunpackrfv = null;
	public ReqGetRFVList reqgetrfvlist = null;
	public RspGetRFVList rspgetrfvlist = null;
	public ReqGetAppConfV3 reqgetappconfv3 = null;
	public RspGetAppConfV3 rspgetappconfv3 = null;
	public ReqPeiSessionActionNotify reqpeisessionactionnotify = null;
	public RspPeiSessionActionNotify rsppeisessionactionnotify = null;
	public ReqPeiSessionPrevCheckV3 reqpeisessionprevcheckv3 = null;
	public RspPeiSessionPrevCheckV3 rsppeisessionprevcheckv3 = null;
	public ReqPeiGetSessionInfo reqpeigetsessioninfo = null;
	public RspPeiGetSessionInfo rsppeigetsessioninfo = null;
	public ReqPeiGenTop3UserV2 reqpeigentop3userv2 = null;
	public RspPeiGenTop3UserV2 rsppeigentop3userv2 = null;
	public ReqPeiDeliverGift reqpeidelivergift = null;
	public RspPeiDeliverGift rsppeidelivergift = null;
	public ReqGetPeiGiftList reqgetpeigiftlist = null;
	public RspGetPeiGiftList rspgetpeigiftlist = null;
	public ReqNiuNiuStartGame reqniuniustartgame = null;
	public ReqNiuNiuEndGame reqniuniuendgame = null;
	public ReqGetUserInfo reqgetuserinfo = null;
	public RspGetUserInfo rspgetuserinfo = null;
	public ReqSetBroadcastPushSwitch reqsetbroadcastpushswitch = null;
	public RspSetBroadcastPushSwitch rspsetbroadcastpushswitch = null;
	public ReqSetChatThreshold reqsetchatthreshold = null;
	public RspSetChatThreshold rspsetchatthreshold = null;
	public ReqReSetPasswd reqresetpasswd = null;
	public RspReSetPasswd rspresetpasswd = null;
	public ReqReSetPhoneAccountPasswdV2 reqresetphoneaccountpasswdv2 = null;
	public RspReSetPhoneAccountPasswdV2 rspresetphoneaccountpasswdv2 = null;
	public ReqPing reqping = null;
	public RspPing rspping = null;

	public GoGirlPkt() {}

	/**
	 * Only the alternative named by choiceId is copied; for any other id nothing is copied.
	 */
	public GoGirlPkt(GoGirlPkt orig) {
		choiceId = orig.choiceId;
		switch (choiceId) {
		case REQISEXISTUSER_CID:
			reqisexistuser = new ReqIsExistUser(orig.reqisexistuser);
			break;
		case RSPISEXISTUSER_CID:
			rspisexistuser = new RspIsExistUser(orig.rspisexistuser);
			break;
		case REQGOGIRLREGISTER_CID:
			reqgogirlregister = new ReqGoGirlRegister(orig.reqgogirlregister);
			break;
		case RSPGOGIRLREGISTER_CID:
			rspgogirlregister = new RspGoGirlRegister(orig.rspgogirlregister);
			break;
		case REQGOGIRLLOGIN_CID:
			reqgogirllogin = new ReqGoGirlLogin(orig.reqgogirllogin);
			break;
		case RSPGOGIRLLOGIN_CID:
			rspgogirllogin = new RspGoGirlLogin(orig.rspgogirllogin);
			break;
		case REQCREATEALBUM_CID:
			reqcreatealbum = new ReqCreateAlbum(orig.reqcreatealbum);
			break;
		case RSPCREATEALBUM_CID:
			rspcreatealbum = new RspCreateAlbum(orig.rspcreatealbum);
			break;
		case REQGETALBUMLIST_CID:
			reqgetalbumlist = new ReqGetAlbumList(orig.reqgetalbumlist);
			break;
		case RSPGETALBUMLIST_CID:
			rspgetalbumlist = new RspGetAlbumList(orig.rspgetalbumlist);
			break;
		case REQGETUSERPROPERTY_CID:
			reqgetuserproperty = new ReqGetUserProperty(orig.reqgetuserproperty);
			break;
		case RSPGETUSERPROPERTY_CID:
			rspgetuserproperty = new RspGetUserProperty(orig.rspgetuserproperty);
			break;
		case REQGETPHOTOKEYLIST_CID:
			reqgetphotokeylist = new ReqGetPhotoKeyList(orig.reqgetphotokeylist);
			break;
		case RSPGETPHOTOKEYLIST_CID:
			rspgetphotokeylist = new RspGetPhotoKeyList(orig.rspgetphotokeylist);
			break;
		case REQUPLOADTOPICCONTENT_CID:
			requploadtopiccontent = new ReqUploadTopicContent(orig.requploadtopiccontent);
			break;
		case RSPUPLOADTOPICCONTENT_CID:
			rspuploadtopiccontent = new RspUploadTopicContent(orig.rspuploadtopiccontent);
			break;
		case REQADDCOMMENT_CID:
			reqaddcomment = new ReqAddComment(orig.reqaddcomment);
			break;
		case RSPADDCOMMENT_CID:
			rspaddcomment = new RspAddComment(orig.rspaddcomment);
			break;
		case REQGOGIRLTRANSCHATDATA_CID:
			reqgogirltranschatdata = new ReqGoGirlTransChatData(orig.reqgogirltranschatdata);
			break;
		case RSPGOGIRLTRANSCHATDATA_CID:
			rspgogirltranschatdata = new RspGoGirlTransChatData(orig.rspgogirltranschatdata);
			break;
		case REQGETGIFTLIST_CID:
			reqgetgiftlist = new ReqGetGiftList(orig.reqgetgiftlist);
			break;
		case RSPGETGIFTLIST_CID:
			rspgetgiftlist = new RspGetGiftList(orig.rspgetgiftlist);
			break;
		case REQGETGOGIRLVOICE_CID:
			reqgetgogirlvoice = new ReqGetGoGirlVoice(orig.reqgetgogirlvoice);
			break;
		case RSPGETGOGIRLVOICE_CID:
			rspgetgogirlvoice = new RspGetGoGirlVoice(orig.rspgetgogirlvoice);
			break;
		case REQUPLOADPERSONALPIC_CID:
			requploadpersonalpic = new ReqUploadPersonalPic(orig.requploadpersonalpic);
			break;
		case RSPUPLOADPERSONALPIC_CID:
			rspuploadpersonalpic = new RspUploadPersonalPic(orig.rspuploadpersonalpic);
			break;
		case REQUPDATEUSERINFO_CID:
			requpdateuserinfo = new ReqUpdateUserInfo(orig.requpdateuserinfo);
			break;
		case RSPUPDATEUSERINFO_CID:
			rspupdateuserinfo = new RspUpdateUserInfo(orig.rspupdateuserinfo);
			break;
		case REQAPPRECIATETOPIC_CID:
			reqappreciatetopic = new ReqAppreciateTopic(orig.reqappreciatetopic);
			break;
		case RSPAPPRECIATETOPIC_CID:
			rspappreciatetopic = new RspAppreciateTopic(orig.rspappreciatetopic);
			break;
		case REQDELETETOPIC_CID:
			reqdeletetopic = new ReqDeleteTopic(orig.reqdeletetopic);
			break;
		case RSPDELETETOPIC_CID:
			rspdeletetopic = new RspDeleteTopic(orig.rspdeletetopic);
			break;
		case REQGETRANKDATALIST_CID:
			reqgetrankdatalist = new ReqGetRankDataList(orig.reqgetrankdatalist);
			break;
		case RSPGETRANKDATALIST_CID:
			rspgetrankdatalist = new RspGetRankDataList(orig.rspgetrankdatalist);
			break;
		case REQGETFOLLOWLIST_CID:
			reqgetfollowlist = new ReqGetFollowList(orig.reqgetfollowlist);
			break;
		case RSPGETFOLLOWLIST_CID:
			rspgetfollowlist = new RspGetFollowList(orig.rspgetfollowlist);
			break;
		case REQADDFOLLOW_CID:
			reqaddfollow = new ReqAddFollow(orig.reqaddfollow);
			break;
		case RSPADDFOLLOW_CID:
			rspaddfollow = new RspAddFollow(orig.rspaddfollow);
			break;
		case REQGETRELATIONSHIP_CID:
			reqgetrelationship = new ReqGetRelationship(orig.reqgetrelationship);
			break;
		case RSPGETRELATIONSHIP_CID:
			rspgetrelationship = new RspGetRelationship(orig.rspgetrelationship);
			break;
		case REQTHIRDPARTYLOGIN_CID:
			reqthirdpartylogin = new ReqThirdPartyLogin(orig.reqthirdpartylogin);
			break;
		case RSPTHIRDPARTYLOGIN_CID:
			rspthirdpartylogin = new RspThirdPartyLogin(orig.rspthirdpartylogin);
			break;
		case REQGOGIRLHEARTBEAT_CID:
			reqgogirlheartbeat = new ReqGoGirlHeartBeat(orig.reqgogirlheartbeat);
			break;
		case REQLOGINOUT_CID:
			reqloginout = new ReqLoginOut(orig.reqloginout);
			break;
		case RSPLOGINOUT_CID:
			rsploginout = new RspLoginOut(orig.rsploginout);
			break;
		case REQGETLATESTAPPINFO_CID:
			reqgetlatestappinfo = new ReqGetLatestAppInfo(orig.reqgetlatestappinfo);
			break;
		case RSPGETLATESTAPPINFO_CID:
			rspgetlatestappinfo = new RspGetLatestAppInfo(orig.rspgetlatestappinfo);
			break;
		case REQCHANGEPASSWD_CID:
			reqchangepasswd = new ReqChangePasswd(orig.reqchangepasswd);
			break;
		case RSPCHANGEPASSWD_CID:
			rspchangepasswd = new RspChangePasswd(orig.rspchangepasswd);
			break;
		case REQGOGIRLADDSUGGESTION_CID:
			reqgogirladdsuggestion = new ReqGoGirlAddSuggestion(orig.reqgogirladdsuggestion);
			break;
		case RSPGOGIRLADDSUGGESTION_CID:
			rspgogirladdsuggestion = new RspGoGirlAddSuggestion(orig.rspgogirladdsuggestion);
			break;
		case REQGETFOLLOWSHOWINFOLIST_CID:
			reqgetfollowshowinfolist = new ReqGetFollowShowInfoList(orig.reqgetfollowshowinfolist);
			break;
		case RSPGETFOLLOWSHOWINFOLIST_CID:
			rspgetfollowshowinfolist = new RspGetFollowShowInfoList(orig.rspgetfollowshowinfolist);
			break;
		case REQDELALBUMPIC_CID:
			reqdelalbumpic = new ReqDelAlbumPic(orig.reqdelalbumpic);
			break;
		case RSPDELALBUMPIC_CID:
			rspdelalbumpic = new RspDelAlbumPic(orig.rspdelalbumpic);
			break;
		case REQDELALBUM_CID:
			reqdelalbum = new ReqDelAlbum(orig.reqdelalbum);
			break;
		case RSPDELALBUM_CID:
			rspdelalbum = new RspDelAlbum(orig.rspdelalbum);
			break;
		case REQGETEXCHANGEURL_CID:
			reqgetexchangeurl = new ReqGetExchangeUrl(orig.reqgetexchangeurl);
			break;
		case RSPGETEXCHANGEURL_CID:
			rspgetexchangeurl = new RspGetExchangeUrl(orig.rspgetexchangeurl);
			break;
		case REQGETFANSLIST_CID:
			reqgetfanslist = new ReqGetFansList(orig.reqgetfanslist);
			break;
		case RSPGETFANSLIST_CID:
			rspgetfanslist = new RspGetFansList(orig.rspgetfanslist);
			break;
		case REQGETSHAREDATA_CID:
			reqgetsharedata = new ReqGetShareData(orig.reqgetsharedata);
			break;
		case RSPGETSHAREDATA_CID:
			rspgetsharedata = new RspGetShareData(orig.rspgetsharedata);
			break;
		case REQFEEDBACKKISS_CID:
			reqfeedbackkiss = new ReqFeedbackKiss(orig.reqfeedbackkiss);
			break;
		case RSPFEEDBACKKISS_CID:
			rspfeedbackkiss = new RspFeedbackKiss(orig.rspfeedbackkiss);
			break;
		case REQGOGIRLCLOSECONN_CID:
			reqgogirlcloseconn = new ReqGoGirlCloseConn(orig.reqgogirlcloseconn);
			break;
		case REQDELSKILL_CID:
			reqdelskill = new ReqDelSkill(orig.reqdelskill);
			break;
		case RSPDELSKILL_CID:
			rspdelskill = new RspDelSkill(orig.rspdelskill);
			break;
		case REQGETSINGLESKILLINFO_CID:
			reqgetsingleskillinfo = new ReqGetSingleSkillInfo(orig.reqgetsingleskillinfo);
			break;
		case RSPGETSINGLESKILLINFO_CID:
			rspgetsingleskillinfo = new RspGetSingleSkillInfo(orig.rspgetsingleskillinfo);
			break;
		case REQGETFRESHTASKLIST_CID:
			reqgetfreshtasklist = new ReqGetFreshTaskList(orig.reqgetfreshtasklist);
			break;
		case RSPGETFRESHTASKLIST_CID:
			rspgetfreshtasklist = new RspGetFreshTaskList(orig.rspgetfreshtasklist);
			break;
		case REQGETDAILYTASKLIST_CID:
			reqgetdailytasklist = new ReqGetDailyTaskList(orig.reqgetdailytasklist);
			break;
		case RSPGETDAILYTASKLIST_CID:
			rspgetdailytasklist = new RspGetDailyTaskList(orig.rspgetdailytasklist);
			break;
		case REQGOGIRLCONNSVRV2_CID:
			reqgogirlconnsvrv2 = new ReqGoGirlConnSvrV2(orig.reqgogirlconnsvrv2);
			break;
		case RSPGOGIRLCONNSVRV2_CID:
			rspgogirlconnsvrv2 = new RspGoGirlConnSvrV2(orig.rspgogirlconnsvrv2);
			break;
		case REQDELREPLY_CID:
			reqdelreply = new ReqDelReply(orig.reqdelreply);
			break;
		case RSPDELREPLY_CID:
			rspdelreply = new RspDelReply(orig.rspdelreply);
			break;
		case REQADDFOOTPRINT_CID:
			reqaddfootprint = new ReqAddFootprint(orig.reqaddfootprint);
			break;
		case REQSENDBROADCASTVOICE_CID:
			reqsendbroadcastvoice = new ReqSendBroadcastVoice(orig.reqsendbroadcastvoice);
			break;
		case RSPSENDBROADCASTVOICE_CID:
			rspsendbroadcastvoice = new RspSendBroadcastVoice(orig.rspsendbroadcastvoice);
			break;
		case REQDELIVERGIFTV2_CID:
			reqdelivergiftv2 = new ReqDeliverGiftV2(orig.reqdelivergiftv2);
			break;
		case RSPDELIVERGIFTV2_CID:
			rspdelivergiftv2 = new RspDeliverGiftV2(orig.rspdelivergiftv2);
			break;
		case REQGETRECHARGENOV2_CID:
			reqgetrechargenov2 = new ReqGetRechargeNoV2(orig.reqgetrechargenov2);
			break;
		case RSPGETRECHARGENOV2_CID:
			rspgetrechargenov2 = new RspGetRechargeNoV2(orig.rspgetrechargenov2);
			break;
		case REQGOGIRLTRANSOTHERDATA_CID:
			reqgogirltransotherdata = new ReqGoGirlTransOtherData(orig.reqgogirltransotherdata);
			break;
		case REQTIPOFFSKILL_CID:
			reqtipoffskill = new ReqTipoffSkill(orig.reqtipoffskill);
			break;
		case RSPTIPOFFSKILL_CID:
			rsptipoffskill = new RspTipoffSkill(orig.rsptipoffskill);
			break;
		case REQFINISHSHARETASK_CID:
			reqfinishsharetask = new ReqFinishShareTask(orig.reqfinishsharetask);
			break;
		case REQUPDATEGROUPINFO_CID:
			requpdategroupinfo = new ReqUpdateGroupInfo(orig.requpdategroupinfo);
			break;
		case RSPUPDATEGROUPINFO_CID:
			rspupdategroupinfo = new RspUpdateGroupInfo(orig.rspupdategroupinfo);
			break;
		case REQGETGROUPINFO_CID:
			reqgetgroupinfo = new ReqGetGroupInfo(orig.reqgetgroupinfo);
			break;
		case RSPGETGROUPINFO_CID:
			rspgetgroupinfo = new RspGetGroupInfo(orig.rspgetgroupinfo);
			break;
		case REQGETGROUPMEMBERLIST_CID:
			reqgetgroupmemberlist = new ReqGetGroupMemberList(orig.reqgetgroupmemberlist);
			break;
		case RSPGETGROUPMEMBERLIST_CID:
			rspgetgroupmemberlist = new RspGetGroupMemberList(orig.rspgetgroupmemberlist);
			break;
		case REQAPPLYJOINGROUP_CID:
			reqapplyjoingroup = new ReqApplyJoinGroup(orig.reqapplyjoingroup);
			break;
		case RSPAPPLYJOINGROUP_CID:
			rspapplyjoingroup = new RspApplyJoinGroup(orig.rspapplyjoingroup);
			break;
		case REQGOGIRLGROUPCHAT_CID:
			reqgogirlgroupchat = new ReqGoGirlGroupChat(orig.reqgogirlgroupchat);
			break;
		case RSPGOGIRLGROUPCHAT_CID:
			rspgogirlgroupchat = new RspGoGirlGroupChat(orig.rspgogirlgroupchat);
			break;
		case REQGETBLACKLIST_CID:
			reqgetblacklist = new ReqGetBlackList(orig.reqgetblacklist);
			break;
		case RSPGETBLACKLIST_CID:
			rspgetblacklist = new RspGetBlackList(orig.rspgetblacklist);
			break;
		case REQGETREDPACKETDETAIL_CID:
			reqgetredpacketdetail = new ReqGetRedPacketDetail(orig.reqgetredpacketdetail);
			break;
		case RSPGETREDPACKETDETAIL_CID:
			rspgetredpacketdetail = new RspGetRedPacketDetail(orig.rspgetredpacketdetail);
			break;
		case REQUNPACKREDPACKET_CID:
			requnpackredpacket = new ReqUnpackRedPacket(orig.requnpackredpacket);
			break;
		case RSPUNPACKREDPACKET_CID:
			rspunpackredpacket = new RspUnpackRedPacket(orig.rspunpackredpacket);
			break;
		case REQVERIFYUID_CID:
			reqverifyuid = new ReqVerifyUid(orig.reqverifyuid);
			break;
		case RSPVERIFYUID_CID:
			rspverifyuid = new RspVerifyUid(orig.rspverifyuid);
			break;
		case REQADDSKILLDEAL_CID:
			reqaddskilldeal = new ReqAddSkillDeal(orig.reqaddskilldeal);
			break;
		case RSPADDSKILLDEAL_CID:
			rspaddskilldeal = new RspAddSkillDeal(orig.rspaddskilldeal);
			break;
		case REQGETSKILLINTERESTUSERLIST_CID:
			reqgetskillinterestuserlist = new ReqGetSkillInterestUserList(orig.reqgetskillinterestuserlist);
			break;
		case RSPGETSKILLINTERESTUSERLIST_CID:
			rspgetskillinterestuserlist = new RspGetSkillInterestUserList(orig.rspgetskillinterestuserlist);
			break;
		case REQGETSKILLDEALLIST_CID:
			reqgetskilldeallist = new ReqGetSkillDealList(orig.reqgetskilldeallist);
			break;
		case RSPGETSKILLDEALLIST_CID:
			rspgetskilldeallist = new RspGetSkillDealList(orig.rspgetskilldeallist);
			break;
		case REQCONFIRMSKILLDEAL_CID:
			reqconfirmskilldeal = new ReqConfirmSkillDeal(orig.reqconfirmskilldeal);
			break;
		case RSPCONFIRMSKILLDEAL_CID:
			rspconfirmskilldeal = new RspConfirmSkillDeal(orig.rspconfirmskilldeal);
			break;
		case REQGETDELIVERREDPACKETLIST_CID:
			reqgetdeliverredpacketlist = new ReqGetDeliverRedPacketList(orig.reqgetdeliverredpacketlist);
			break;
		case RSPGETDELIVERREDPACKETLIST_CID:
			rspgetdeliverredpacketlist = new RspGetDeliverRedPacketList(orig.rspgetdeliverredpacketlist);
			break;
		case REQAPPEALSKILLDEAL_CID:
			reqappealskilldeal = new ReqAppealSkillDeal(orig.reqappealskilldeal);
			break;
		case RSPAPPEALSKILLDEAL_CID:
			rspappealskilldeal = new RspAppealSkillDeal(orig.rspappealskilldeal);
			break;
		case REQGETADVURLV3_CID:
			reqgetadvurlv3 = new ReqGetAdvUrlV3(orig.reqgetadvurlv3);
			break;
		case RSPGETADVURLV3_CID:
			rspgetadvurlv3 = new RspGetAdvUrlV3(orig.rspgetadvurlv3);
			break;
		case REQGETBROADCASTLISTBYID_CID:
			reqgetbroadcastlistbyid = new ReqGetBroadcastListById(orig.reqgetbroadcastlistbyid);
			break;
		case RSPGETBROADCASTLISTBYID_CID:
			rspgetbroadcastlistbyid = new RspGetBroadcastListById(orig.rspgetbroadcastlistbyid);
			break;
		case REQSENDCOLORFULBROADCAST_CID:
			reqsendcolorfulbroadcast = new ReqSendColorfulBroadcast(orig.reqsendcolorfulbroadcast);
			break;
		case RSPSENDCOLORFULBROADCAST_CID:
			rspsendcolorfulbroadcast = new RspSendColorfulBroadcast(orig.rspsendcolorfulbroadcast);
			break;
		case REQGETMSGCODE_CID:
			reqgetmsgcode = new ReqGetMsgCode(orig.reqgetmsgcode);
			break;
		case RSPGETMSGCODE_CID:
			rspgetmsgcode = new RspGetMsgCode(orig.rspgetmsgcode);
			break;
		case REQVERIFYMSGCODE_CID:
			reqverifymsgcode = new ReqVerifyMsgCode(orig.reqverifymsgcode);
			break;
		case RSPVERIFYMSGCODE_CID:
			rspverifymsgcode = new RspVerifyMsgCode(orig.rspverifymsgcode);
			break;
		case REQBINDPHONE_CID:
			reqbindphone = new ReqBindPhone(orig.reqbindphone);
			break;
		case RSPBINDPHONE_CID:
			rspbindphone = new RspBindPhone(orig.rspbindphone);
			break;
		case REQGETPRIVILEGESTATUS_CID:
			reqgetprivilegestatus = new ReqGetPrivilegeStatus(orig.reqgetprivilegestatus);
			break;
		case RSPGETPRIVILEGESTATUS_CID:
			rspgetprivilegestatus = new RspGetPrivilegeStatus(orig.rspgetprivilegestatus);
			break;
		case REQCHANGEPHONEPASSWD_CID:
			reqchangephonepasswd = new ReqChangePhonePasswd(orig.reqchangephonepasswd);
			break;
		case RSPCHANGEPHONEPASSWD_CID:
			rspchangephonepasswd = new RspChangePhonePasswd(orig.rspchangephonepasswd);
			break;
		case REQGETRANKGROUPLIST_CID:
			reqgetrankgrouplist = new ReqGetRankGroupList(orig.reqgetrankgrouplist);
			break;
		case RSPGETRANKGROUPLIST_CID:
			rspgetrankgrouplist = new RspGetRankGroupList(orig.rspgetrankgrouplist);
			break;
		case REQUPDATEALIAS_CID:
			requpdatealias = new ReqUpdateAlias(orig.requpdatealias);
			break;
		case RSPUPDATEALIAS_CID:
			rspupdatealias = new RspUpdateAlias(orig.rspupdatealias);
			break;
		case REQDELFOLLOWBYUID_CID:
			reqdelfollowbyuid = new ReqDelFollowByUid(orig.reqdelfollowbyuid);
			break;
		case RSPDELFOLLOWBYUID_CID:
			rspdelfollowbyuid = new RspDelFollowByUid(orig.rspdelfollowbyuid);
			break;
		case REQGETSMILECONF_CID:
			reqgetsmileconf = new ReqGetSmileConf(orig.reqgetsmileconf);
			break;
		case RSPGETSMILECONF_CID:
			rspgetsmileconf = new RspGetSmileConf(orig.rspgetsmileconf);
			break;
		case REQGETSMILEVOICE_CID:
			reqgetsmilevoice = new ReqGetSmileVoice(orig.reqgetsmilevoice);
			break;
		case RSPGETSMILEVOICE_CID:
			rspgetsmilevoice = new RspGetSmileVoice(orig.rspgetsmilevoice);
			break;
		case REQADDTOPICV2_CID:
			reqaddtopicv2 = new ReqAddTopicV2(orig.reqaddtopicv2);
			break;
		case RSPADDTOPICV2_CID:
			rspaddtopicv2 = new RspAddTopicV2(orig.rspaddtopicv2);
			break;
		case REQUPLOADALBUMPICV2_CID:
			requploadalbumpicv2 = new ReqUploadAlbumPicV2(orig.requploadalbumpicv2);
			break;
		case RSPUPLOADALBUMPICV2_CID:
			rspuploadalbumpicv2 = new RspUploadAlbumPicV2(orig.rspuploadalbumpicv2);
			break;
		case REQGETRELEVANTCOUNTER_CID:
			reqgetrelevantcounter = new ReqGetRelevantCounter(orig.reqgetrelevantcounter);
			break;
		case RSPGETRELEVANTCOUNTER_CID:
			rspgetrelevantcounter = new RspGetRelevantCounter(orig.rspgetrelevantcounter);
			break;
		case REQGETGIFTSHOWLIST_CID:
			reqgetgiftshowlist = new ReqGetGiftShowList(orig.reqgetgiftshowlist);
			break;
		case RSPGETGIFTSHOWLIST_CID:
			rspgetgiftshowlist = new RspGetGiftShowList(orig.rspgetgiftshowlist);
			break;
		case REQGETDISTANCE_CID:
			reqgetdistance = new ReqGetDistance(orig.reqgetdistance);
			break;
		case RSPGETDISTANCE_CID:
			rspgetdistance = new RspGetDistance(orig.rspgetdistance);
			break;
		case REQPLAYDARE_CID:
			reqplaydare = new ReqPlayDare(orig.reqplaydare);
			break;
		case RSPPLAYDARE_CID:
			rspplaydare = new RspPlayDare(orig.rspplaydare);
			break;
		case REQTRUTHANSWER_CID:
			reqtruthanswer = new ReqTruthAnswer(orig.reqtruthanswer);
			break;
		case RSPTRUTHANSWER_CID:
			rsptruthanswer = new RspTruthAnswer(orig.rsptruthanswer);
			break;
		case REQPUBLICATIONDYNAMICS_CID:
			reqpublicationdynamics = new ReqPublicationDynamics(orig.reqpublicationdynamics);
			break;
		case REQDELETEDYNAMICS_CID:
			reqdeletedynamics = new ReqDeleteDynamics(orig.reqdeletedynamics);
			break;
		case RSPDELETEDYNAMICS_CID:
			rspdeletedynamics = new RspDeleteDynamics(orig.rspdeletedynamics);
			break;
		case REQGETAWARDGIFTLIST_CID:
			reqgetawardgiftlist = new ReqGetAwardGiftList(orig.reqgetawardgiftlist);
			break;
		case RSPGETAWARDGIFTLIST_CID:
			rspgetawardgiftlist = new RspGetAwardGiftList(orig.rspgetawardgiftlist);
			break;
		case REQGETAWARDTIPINFO_CID:
			reqgetawardtipinfo = new ReqGetAwardTipInfo(orig.reqgetawardtipinfo);
			break;
		case RSPGETAWARDTIPINFO_CID:
			rspgetawardtipinfo = new RspGetAwardTipInfo(orig.rspgetawardtipinfo);
			break;
		case REQPRIVATECHAT_CID:
			reqprivatechat = new ReqPrivateChat(orig.reqprivatechat);
			break;
		case RSPPRIVATECHAT_CID:
			rspprivatechat = new RspPrivateChat(orig.rspprivatechat);
			break;
		case REQGETSKILLINFO_CID:
			reqgetskillinfo = new ReqGetSkillInfo(orig.reqgetskillinfo);
			break;
		case RSPGETSKILLINFO_CID:
			rspgetskillinfo = new RspGetSkillInfo(orig.rspgetskillinfo);
			break;
		case REQADDSKILLV2_CID:
			reqaddskillv2 = new ReqAddSkillv2(orig.reqaddskillv2);
			break;
		case RSPADDSKILLV2_CID:
			rspaddskillv2 = new RspAddSkillv2(orig.rspaddskillv2);
			break;
		case REQGETPERSONSKILLINFO_CID:
			reqgetpersonskillinfo = new ReqGetPersonSkillInfo(orig.reqgetpersonskillinfo);
			break;
		case RSPGETPERSONSKILLINFO_CID:
			rspgetpersonskillinfo = new RspGetPersonSkillInfo(orig.rspgetpersonskillinfo);
			break;
		case REQGETSKILLGIFTLIST_CID:
			reqgetskillgiftlist = new ReqGetSkillGiftList(orig.reqgetskillgiftlist);
			break;
		case RSPGETSKILLGIFTLIST_CID:
			rspgetskillgiftlist = new RspGetSkillGiftList(orig.rspgetskillgiftlist);
			break;
		case REQGETSKILLTIPINFO_CID:
			reqgetskilltipinfo = new ReqGetSkillTipInfo(orig.reqgetskilltipinfo);
			break;
		case RSPGETSKILLTIPINFO_CID:
			rspgetskilltipinfo = new RspGetSkillTipInfo(orig.rspgetskilltipinfo);
			break;
		case REQSNDSKILLINVITE_CID:
			reqsndskillinvite = new ReqSndSkillInvite(orig.reqsndskillinvite);
			break;
		case RSPSNDSKILLINVITE_CID:
			rspsndskillinvite = new RspSndSkillInvite(orig.rspsndskillinvite);
			break;
		case REQSKILLINVITERESULT_CID:
			reqskillinviteresult = new ReqSkillInviteResult(orig.reqskillinviteresult);
			break;
		case RSPSKILLINVITERESULT_CID:
			rspskillinviteresult = new RspSkillInviteResult(orig.rspskillinviteresult);
			break;
		case REQGETUSERLISTBYUIDV3_CID:
			reqgetuserlistbyuidv3 = new ReqGetUserListByUidV3(orig.reqgetuserlistbyuidv3);
			break;
		case RSPGETUSERLISTBYUIDV3_CID:
			rspgetuserlistbyuidv3 = new RspGetUserListByUidV3(orig.rspgetuserlistbyuidv3);
			break;
		case REQGETNEARBYUSERLISTV3_CID:
			reqgetnearbyuserlistv3 = new ReqGetNearbyUserListV3(orig.reqgetnearbyuserlistv3);
			break;
		case RSPGETNEARBYUSERLISTV3_CID:
			rspgetnearbyuserlistv3 = new RspGetNearbyUserListV3(orig.rspgetnearbyuserlistv3);
			break;
		case REQGETONLINEUSERLISTV3_CID:
			reqgetonlineuserlistv3 = new ReqGetOnlineUserListV3(orig.reqgetonlineuserlistv3);
			break;
		case RSPGETONLINEUSERLISTV3_CID:
			rspgetonlineuserlistv3 = new RspGetOnlineUserListV3(orig.rspgetonlineuserlistv3);
			break;
		case REQGETANONYMNICKINFO_CID:
			reqgetanonymnickinfo = new ReqGetAnonymNickInfo(orig.reqgetanonymnickinfo);
			break;
		case RSPGETANONYMNICKINFO_CID:
			rspgetanonymnickinfo = new RspGetAnonymNickInfo(orig.rspgetanonymnickinfo);
			break;
		case REQGETUSEANONYMNICKINFO_CID:
			reqgetuseanonymnickinfo = new ReqGetUseAnonymNickInfo(orig.reqgetuseanonymnickinfo);
			break;
		case RSPGETUSEANONYMNICKINFO_CID:
			rspgetuseanonymnickinfo = new RspGetUseAnonymNickInfo(orig.rspgetuseanonymnickinfo);
			break;
		case REQPARTICIPATEAWARDV2_CID:
			reqparticipateawardv2 = new ReqParticipateAwardV2(orig.reqparticipateawardv2);
			break;
		case RSPPARTICIPATEAWARDV2_CID:
			rspparticipateawardv2 = new RspParticipateAwardV2(orig.rspparticipateawardv2);
			break;
		case REQPRIVATECHATV2_CID:
			reqprivatechatv2 = new ReqPrivateChatV2(orig.reqprivatechatv2);
			break;
		case RSPPRIVATECHATV2_CID:
			rspprivatechatv2 = new RspPrivateChatV2(orig.rspprivatechatv2);
			break;
		case REQGETAWARDDETAILV3_CID:
			reqgetawarddetailv3 = new ReqGetAwardDetailV3(orig.reqgetawarddetailv3);
			break;
		case RSPGETAWARDDETAILV3_CID:
			rspgetawarddetailv3 = new RspGetAwardDetailV3(orig.rspgetawarddetailv3);
			break;
		case REQSNDAWARDV2_CID:
			reqsndawardv2 = new ReqSndAwardV2(orig.reqsndawardv2);
			break;
		case RSPSNDAWARDV2_CID:
			rspsndawardv2 = new RspSndAwardV2(orig.rspsndawardv2);
			break;
		case REQGETREDPACKETINFO_CID:
			reqgetredpacketinfo = new ReqGetRedPacketInfo(orig.reqgetredpacketinfo);
			break;
		case RSPGETREDPACKETINFO_CID:
			rspgetredpacketinfo = new RspGetRedPacketInfo(orig.rspgetredpacketinfo);
			break;
		case REQUNPACKREDPACKETBET_CID:
			requnpackredpacketbet = new ReqUnpackRedPacketBet(orig.requnpackredpacketbet);
			break;
		case RSPUNPACKREDPACKETBET_CID:
			rspunpackredpacketbet = new RspUnpackRedPacketBet(orig.rspunpackredpacketbet);
			break;
		case REQGETREDPACKETBETSTATUS_CID:
			reqgetredpacketbetstatus = new ReqGetRedPacketBetStatus(orig.reqgetredpacketbetstatus);
			break;
		case RSPGETREDPACKETBETSTATUS_CID:
			rspgetredpacketbetstatus = new RspGetRedPacketBetStatus(orig.rspgetredpacketbetstatus);
			break;
		case REQGETBINDANONYMNICKEX_CID:
			reqgetbindanonymnickex = new ReqGetBindAnonymNickEx(orig.reqgetbindanonymnickex);
			break;
		case RSPGETBINDANONYMNICKEX_CID:
			rspgetbindanonymnickex = new RspGetBindAnonymNickEx(orig.rspgetbindanonymnickex);
			break;
		case REQDELIVERGIFTV3_CID:
			reqdelivergiftv3 = new ReqDeliverGiftV3(orig.reqdelivergiftv3);
			break;
		case RSPDELIVERGIFTV3_CID:
			rspdelivergiftv3 = new RspDeliverGiftV3(orig.rspdelivergiftv3);
			break;
		case REQCREATEREDPACKETV2_CID:
			reqcreateredpacketv2 = new ReqCreateRedPacketV2(orig.reqcreateredpacketv2);
			break;
		case RSPCREATEREDPACKETV2_CID:
			rspcreateredpacketv2 = new RspCreateRedPacketV2(orig.rspcreateredpacketv2);
			break;
		case REQUNPACKREDPACKETV2_CID:
			requnpackredpacketv2 = new ReqUnpackRedPacketV2(orig.requnpackredpacketv2);
			break;
		case RSPUNPACKREDPACKETV2_CID:
			rspunpackredpacketv2 = new RspUnpackRedPacketV2(orig.rspunpackredpacketv2);
			break;
		case RSPUNPACKREDPACKETBETV2_CID:
			rspunpackredpacketbetv2 = new RspUnpackRedPacketBetV2(orig.rspunpackredpacketbetv2);
			break;
		case RSPGETREDPACKETBETSTATUSV2_CID:
			rspgetredpacketbetstatusv2 = new RspGetRedPacketBetStatusV2(orig.rspgetredpacketbetstatusv2);
			break;
		case REQGETREDPACKETSTATUS_CID:
			reqgetredpacketstatus = new ReqGetRedPacketStatus(orig.reqgetredpacketstatus);
			break;
		case RSPGETREDPACKETSTATUS_CID:
			rspgetredpacketstatus = new RspGetRedPacketStatus(orig.rspgetredpacketstatus);
			break;
		case REQGETAVAILREDPACKETLIST_CID:
			reqgetavailredpacketlist = new ReqGetAvailRedpacketList(orig.reqgetavailredpacketlist);
			break;
		case RSPGETAVAILREDPACKETLIST_CID:
			rspgetavailredpacketlist = new RspGetAvailRedpacketList(orig.rspgetavailredpacketlist);
			break;
		case RSPGETAVAILREDPACKETLISTV2_CID:
			rspgetavailredpacketlistv2 = new RspGetAvailRedpacketListV2(orig.rspgetavailredpacketlistv2);
			break;
		case REQGETAPPCONFV2_CID:
			reqgetappconfv2 = new ReqGetAppConfV2(orig.reqgetappconfv2);
			break;
		case RSPGETAPPCONFV2_CID:
			rspgetappconfv2 = new RspGetAppConfV2(orig.rspgetappconfv2);
			break;
		case REQGETAWARDINFOV2_CID:
			reqgetawardinfov2 = new ReqGetAwardInfoV2(orig.reqgetawardinfov2);
			break;
		case RSPGETAWARDINFOV2_CID:
			rspgetawardinfov2 = new RspGetAwardInfoV2(orig.rspgetawardinfov2);
			break;
		case REQPUBLICATIONAWARDV3_CID:
			reqpublicationawardv3 = new ReqPublicationAwardV3(orig.reqpublicationawardv3);
			break;
		case RSPPUBLICATIONAWARDV3_CID:
			rsppublicationawardv3 = new RspPublicationAwardV3(orig.rsppublicationawardv3);
			break;
		case REQGETAWARDGIFTLISTV2_CID:
			reqgetawardgiftlistv2 = new ReqGetAwardGiftListV2(orig.reqgetawardgiftlistv2);
			break;
		case RSPGETAWARDGIFTLISTV2_CID:
			rspgetawardgiftlistv2 = new RspGetAwardGiftListV2(orig.rspgetawardgiftlistv2);
			break;
		case REQGETGROUPTAGLIST_CID:
			reqgetgrouptaglist = new ReqGetGroupTagList(orig.reqgetgrouptaglist);
			break;
		case RSPGETGROUPTAGLIST_CID:
			rspgetgrouptaglist = new RspGetGroupTagList(orig.rspgetgrouptaglist);
			break;
		case REQSAVEGROUPTAGINFO_CID:
			reqsavegrouptaginfo = new ReqSaveGroupTagInfo(orig.reqsavegrouptaginfo);
			break;
		case RSPSAVEGROUPTAGINFO_CID:
			rspsavegrouptaginfo = new RspSaveGroupTagInfo(orig.rspsavegrouptaginfo);
			break;
		case REQGETGROUPINFOV2_CID:
			reqgetgroupinfov2 = new ReqGetGroupInfoV2(orig.reqgetgroupinfov2);
			break;
		case RSPGETGROUPINFOV2_CID:
			rspgetgroupinfov2 = new RspGetGroupInfoV2(orig.rspgetgroupinfov2);
			break;
		case REQGETRANKGROUPLISTV2_CID:
			reqgetrankgrouplistv2 = new ReqGetRankGroupListV2(orig.reqgetrankgrouplistv2);
			break;
		case RSPGETRANKGROUPLISTV2_CID:
			rspgetrankgrouplistv2 = new RspGetRankGroupListV2(orig.rspgetrankgrouplistv2);
			break;
		case REQGETRELEVANTGROUPLISTV2_CID:
			reqgetrelevantgrouplistv2 = new ReqGetRelevantGroupListv2(orig.reqgetrelevantgrouplistv2);
			break;
		case RSPGETRELEVANTGROUPLISTV2_CID:
			rspgetrelevantgrouplistv2 = new RspGetRelevantGroupListv2(orig.rspgetrelevantgrouplistv2);
			break;
		case REQGETFILTERGROUPTAGLIST_CID:
			reqgetfiltergrouptaglist = new ReqGetFilterGroupTagList(orig.reqgetfiltergrouptaglist);
			break;
		case RSPGETFILTERGROUPTAGLIST_CID:
			rspgetfiltergrouptaglist = new RspGetFilterGroupTagList(orig.rspgetfiltergrouptaglist);
			break;
		case REQCHANGEGROUPAPPLYSET_CID:
			reqchangegroupapplyset = new ReqChangeGroupApplySet(orig.reqchangegroupapplyset);
			break;
		case RSPCHANGEGROUPAPPLYSET_CID:
			rspchangegroupapplyset = new RspChangeGroupApplySet(orig.rspchangegroupapplyset);
			break;
		case REQCREATEGROUPV2_CID:
			reqcreategroupv2 = new ReqCreateGroupV2(orig.reqcreategroupv2);
			break;
		case RSPCREATEGROUPV2_CID:
			rspcreategroupv2 = new RspCreateGroupV2(orig.rspcreategroupv2);
			break;
		case REQILVBCREATEROOM_CID:
			reqilvbcreateroom = new ReqIlvbCreateRoom(orig.reqilvbcreateroom);
			break;
		case RSPILVBCREATEROOM_CID:
			rspilvbcreateroom = new RspIlvbCreateRoom(orig.rspilvbcreateroom);
			break;
		case REQILVBDESTROYROOM_CID:
			reqilvbdestroyroom = new ReqIlvbDestroyRoom(orig.reqilvbdestroyroom);
			break;
		case RSPILVBDESTROYROOM_CID:
			rspilvbdestroyroom = new RspIlvbDestroyRoom(orig.rspilvbdestroyroom);
			break;
		case REQILVBROOMACTION_CID:
			reqilvbroomaction = new ReqIlvbRoomAction(orig.reqilvbroomaction);
			break;
		case RSPILVBROOMACTION_CID:
			rspilvbroomaction = new RspIlvbRoomAction(orig.rspilvbroomaction);
			break;
		case REQILVBROOMSEATACTION_CID:
			reqilvbroomseataction = new ReqIlvbRoomSeatAction(orig.reqilvbroomseataction);
			break;
		case RSPILVBROOMSEATACTION_CID:
			rspilvbroomseataction = new RspIlvbRoomSeatAction(orig.rspilvbroomseataction);
			break;
		case REQILVBGETROOMONSHOW_CID:
			reqilvbgetroomonshow = new ReqIlvbGetRoomOnShow(orig.reqilvbgetroomonshow);
			break;
		case RSPILVBGETROOMONSHOW_CID:
			rspilvbgetroomonshow = new RspIlvbGetRoomOnShow(orig.rspilvbgetroomonshow);
			break;
		case REQILVBUPDATEROOM_CID:
			reqilvbupdateroom = new ReqIlvbUpdateRoom(orig.reqilvbupdateroom);
			break;
		case RSPILVBUPDATEROOM_CID:
			rspilvbupdateroom = new RspIlvbUpdateRoom(orig.rspilvbupdateroom);
			break;
		case REQILVBROOMHEARTBEAT_CID:
			reqilvbroomheartbeat = new ReqIlvbRoomHeartBeat(orig.reqilvbroomheartbeat);
			break;
		case RSPILVBROOMHEARTBEAT_CID:
			rspilvbroomheartbeat = new RspIlvbRoomHeartBeat(orig.rspilvbroomheartbeat);
			break;
		case REQILVBBROADCASTSHOW_CID:
			reqilvbbroadcastshow = new ReqIlvbBroadcastShow(orig.reqilvbbroadcastshow);
			break;
		case RSPILVBBROADCASTSHOW_CID:
			rspilvbbroadcastshow = new RspIlvbBroadcastShow(orig.rspilvbbroadcastshow);
			break;
		case REQILVBROOMGETBWLIST_CID:
			reqilvbroomgetbwlist = new ReqIlvbRoomGetBWlist(orig.reqilvbroomgetbwlist);
			break;
		case RSPILVBROOMGETBWLIST_CID:
			rspilvbroomgetbwlist = new RspIlvbRoomGetBWlist(orig.rspilvbroomgetbwlist);
			break;
		case REQILVBROOMADDBW_CID:
			reqilvbroomaddbw = new ReqIlvbRoomAddBW(orig.reqilvbroomaddbw);
			break;
		case RSPILVBROOMADDBW_CID:
			rspilvbroomaddbw = new RspIlvbRoomAddBW(orig.rspilvbroomaddbw);
			break;
		case REQILVBROOMDELBW_CID:
			reqilvbroomdelbw = new ReqIlvbRoomDelBW(orig.reqilvbroomdelbw);
			break;
		case RSPILVBROOMDELBW_CID:
			rspilvbroomdelbw = new RspIlvbRoomDelBW(orig.rspilvbroomdelbw);
			break;
		case REQILVBGETROOMAUDIENCEONSHOW_CID:
			reqilvbgetroomaudienceonshow = new ReqIlvbGetRoomAudienceOnShow(orig.reqilvbgetroomaudienceonshow);
			break;
		case RSPILVBGETROOMAUDIENCEONSHOW_CID:
			rspilvbgetroomaudienceonshow = new RspIlvbGetRoomAudienceOnShow(orig.rspilvbgetroomaudienceonshow);
			break;
		case REQILVBSHOWINTERACTCHAT_CID:
			reqilvbshowinteractchat = new ReqIlvbShowInteractChat(orig.reqilvbshowinteractchat);
			break;
		case RSPILVBSHOWINTERACTCHAT_CID:
			rspilvbshowinteractchat = new RspIlvbShowInteractChat(orig.rspilvbshowinteractchat);
			break;
		case REQILVBSHOWINTERACTPLAY_CID:
			reqilvbshowinteractplay = new ReqIlvbShowInteractPlay(orig.reqilvbshowinteractplay);
			break;
		case RSPILVBSHOWINTERACTPLAY_CID:
			rspilvbshowinteractplay = new RspIlvbShowInteractPlay(orig.rspilvbshowinteractplay);
			break;
		case REQILVBSHOWINTERACTGIFTPRESENT_CID:
			reqilvbshowinteractgiftpresent = new ReqIlvbShowInteractGiftPresent(orig.reqilvbshowinteractgiftpresent);
			break;
		case RSPILVBSHOWINTERACTGIFTPRESENT_CID:
			rspilvbshowinteractgiftpresent = new RspIlvbShowInteractGiftPresent(orig.rspilvbshowinteractgiftpresent);
			break;
		case REQILVBROOMCONTRIBUTERANKLIST_CID:
			reqilvbroomcontributeranklist = new ReqIlvbRoomContributeRankList(orig.reqilvbroomcontributeranklist);
			break;
		case RSPILVBROOMCONTRIBUTERANKLIST_CID:
			rspilvbroomcontributeranklist = new RspIlvbRoomContributeRankList(orig.rspilvbroomcontributeranklist);
			break;
		case REQILVBGETUSERROOM_CID:
			reqilvbgetuserroom = new ReqIlvbGetUserRoom(orig.reqilvbgetuserroom);
			break;
		case RSPILVBGETUSERROOM_CID:
			rspilvbgetuserroom = new RspIlvbGetUserRoom(orig.rspilvbgetuserroom);
			break;
		case REQCHANGEILVBROOMPASSWD_CID:
			reqchangeilvbroompasswd = new ReqChangeIlvbRoomPasswd(orig.reqchangeilvbroompasswd);
			break;
		case RSPCHANGEILVBROOMPASSWD_CID:
			rspchangeilvbroompasswd = new RspChangeIlvbRoomPasswd(orig.rspchangeilvbroompasswd);
			break;
		case REQILVBGETROOMONSHOWLISTV2_CID:
			reqilvbgetroomonshowlistv2 = new ReqIlvbGetRoomOnShowListV2(orig.reqilvbgetroomonshowlistv2);
			break;
		case RSPILVBGETROOMONSHOWLISTV2_CID:
			rspilvbgetroomonshowlistv2 = new RspIlvbGetRoomOnShowListV2(orig.rspilvbgetroomonshowlistv2);
			break;
		case REQPUBLICATIONDYNAMICSV2_CID:
			reqpublicationdynamicsv2 = new ReqPublicationDynamicsV2(orig.reqpublicationdynamicsv2);
			break;
		case RSPPUBLICATIONDYNAMICSV2_CID:
			rsppublicationdynamicsv2 = new RspPublicationDynamicsV2(orig.rsppublicationdynamicsv2);
			break;
		case REQGETSIGINFO_CID:
			reqgetsiginfo = new ReqGetSigInfo(orig.reqgetsiginfo);
			break;
		case RSPGETSIGINFO_CID:
			rspgetsiginfo = new RspGetSigInfo(orig.rspgetsiginfo);
			break;
		case REQUNPACKPRIVATEREDPACKET_CID:
			requnpackprivateredpacket = new ReqUnpackPrivateRedPacket(orig.requnpackprivateredpacket);
			break;
		case RSPUNPACKPRIVATEREDPACKET_CID:
			rspunpackprivateredpacket = new RspUnpackPrivateRedPacket(orig.rspunpackprivateredpacket);
			break;
		case REQGETFINGERGUESSINGCONFIG_CID:
			reqgetfingerguessingconfig = new ReqGetFingerGuessingConfig(orig.reqgetfingerguessingconfig);
			break;
		case RSPGETFINGERGUESSINGCONFIG_CID:
			rspgetfingerguessingconfig = new RspGetFingerGuessingConfig(orig.rspgetfingerguessingconfig);
			break;
		case REQGETPRIVATEREDPACKETDETAIL_CID:
			reqgetprivateredpacketdetail = new ReqGetPrivateRedPacketDetail(orig.reqgetprivateredpacketdetail);
			break;
		case RSPGETPRIVATEREDPACKETDETAIL_CID:
			rspgetprivateredpacketdetail = new RspGetPrivateRedPacketDetail(orig.rspgetprivateredpacketdetail);
			break;
		case REQGETPRIVATEREDPACKETLIST_CID:
			reqgetprivateredpacketlist = new ReqGetPrivateRedPacketList(orig.reqgetprivateredpacketlist);
			break;
		case RSPGETPRIVATEREDPACKETLIST_CID:
			rspgetprivateredpacketlist = new RspGetPrivateRedPacketList(orig.rspgetprivateredpacketlist);
			break;
		case REQGETBIDINFO_CID:
			reqgetbidinfo = new ReqGetBidInfo(orig.reqgetbidinfo);
			break;
		case RSPGETBIDINFO_CID:
			rspgetbidinfo = new RspGetBidInfo(orig.rspgetbidinfo);
			break;
		case REQBIDSUBMIT_CID:
			reqbidsubmit = new ReqBidSubmit(orig.reqbidsubmit);
			break;
		case RSPBIDSUBMIT_CID:
			rspbidsubmit = new RspBidSubmit(orig.rspbidsubmit);
			break;
		case REQGETALLMEDAL_CID:
			reqgetallmedal = new ReqGetAllMedal(orig.reqgetallmedal);
			break;
		case RSPGETALLMEDAL_CID:
			rspgetallmedal = new RspGetAllMedal(orig.rspgetallmedal);
			break;
		case REQGETCAIPIAOSWITCHERV2_CID:
			reqgetcaipiaoswitcherv2 = new ReqGetCaipiaoSwitcherV2(orig.reqgetcaipiaoswitcherv2);
			break;
		case RSPGETCAIPIAOSWITCHERV2_CID:
			rspgetcaipiaoswitcherv2 = new RspGetCaipiaoSwitcherV2(orig.rspgetcaipiaoswitcherv2);
			break;
		case REQGETMEDALDETAILV2_CID:
			reqgetmedaldetailv2 = new ReqGetMedalDetailV2(orig.reqgetmedaldetailv2);
			break;
		case RSPGETMEDALDETAILV2_CID:
			rspgetmedaldetailv2 = new RspGetMedalDetailV2(orig.rspgetmedaldetailv2);
			break;
		case REQUNPACKREDPACKETMINESWEEP_CID:
			requnpackredpacketminesweep = new ReqUnpackRedPacketMineSweep(orig.requnpackredpacketminesweep);
			break;
		case RSPUNPACKREDPACKETMINESWEEP_CID:
			rspunpackredpacketminesweep = new RspUnpackRedPacketMineSweep(orig.rspunpackredpacketminesweep);
			break;
		case REQPEIUPDATEUSERSTATUS_CID:
			reqpeiupdateuserstatus = new ReqPeiUpdateUserStatus(orig.reqpeiupdateuserstatus);
			break;
		case RSPPEIUPDATEUSERSTATUS_CID:
			rsppeiupdateuserstatus = new RspPeiUpdateUserStatus(orig.rsppeiupdateuserstatus);
			break;
		case REQPEIGETUSERINFO_CID:
			reqpeigetuserinfo = new ReqPeiGetUserInfo(orig.reqpeigetuserinfo);
			break;
		case RSPPEIGETUSERINFO_CID:
			rsppeigetuserinfo = new RspPeiGetUserInfo(orig.rsppeigetuserinfo);
			break;
		case REQVERFYNETEASEMSGCODE_CID:
			reqverfyneteasemsgcode = new ReqVerfyNeteaseMsgCode(orig.reqverfyneteasemsgcode);
			break;
		case RSPVERFYNETEASEMSGCODE_CID:
			rspverfyneteasemsgcode = new RspVerfyNeteaseMsgCode(orig.rspverfyneteasemsgcode);
			break;
		case REQPEIUSERREPORTSESSION_CID:
			reqpeiuserreportsession = new ReqPeiUserReportSession(orig.reqpeiuserreportsession);
			break;
		case RSPPEIUSERREPORTSESSION_CID:
			rsppeiuserreportsession = new RspPeiUserReportSession(orig.rsppeiuserreportsession);
			break;
		case REQGETREDPACKETMINESWEEPPOND_CID:
			reqgetredpacketminesweeppond = new ReqGetRedPacketMineSweepPond(orig.reqgetredpacketminesweeppond);
			break;
		case RSPGETREDPACKETMINESWEEPPOND_CID:
			rspgetredpacketminesweeppond = new RspGetRedPacketMineSweepPond(orig.rspgetredpacketminesweeppond);
			break;
		case REQCREATEREDPACKETMINESWEEPV2_CID:
			reqcreateredpacketminesweepv2 = new ReqCreateRedPacketMineSweepV2(orig.reqcreateredpacketminesweepv2);
			break;
		case RSPCREATEREDPACKETMINESWEEPV2_CID:
			rspcreateredpacketminesweepv2 = new RspCreateRedPacketMineSweepV2(orig.rspcreateredpacketminesweepv2);
			break;
		case REQUNPACKRFV_CID:
			requnpackrfv = new ReqUnpackRFV(orig.requnpackrfv);
			break;
		case RSPUNPACKRFV_CID:
			rspunpackrfv = new RspUnpackRFV(orig.rspunpackrfv);
			break;
		case REQGETRFVLIST_CID:
			reqgetrfvlist = new ReqGetRFVList(orig.reqgetrfvlist);
			break;
		case RSPGETRFVLIST_CID:
			rspgetrfvlist = new RspGetRFVList(orig.rspgetrfvlist);
			break;
		case REQGETAPPCONFV3_CID:
			reqgetappconfv3 = new ReqGetAppConfV3(orig.reqgetappconfv3);
			break;
		case RSPGETAPPCONFV3_CID:
			rspgetappconfv3 = new RspGetAppConfV3(orig.rspgetappconfv3);
			break;
		case REQPEISESSIONACTIONNOTIFY_CID:
			reqpeisessionactionnotify = new ReqPeiSessionActionNotify(orig.reqpeisessionactionnotify);
			break;
		case RSPPEISESSIONACTIONNOTIFY_CID:
			rsppeisessionactionnotify = new RspPeiSessionActionNotify(orig.rsppeisessionactionnotify);
			break;
		case REQPEISESSIONPREVCHECKV3_CID:
			reqpeisessionprevcheckv3 = new ReqPeiSessionPrevCheckV3(orig.reqpeisessionprevcheckv3);
			break;
		case RSPPEISESSIONPREVCHECKV3_CID:
			rsppeisessionprevcheckv3 = new RspPeiSessionPrevCheckV3(orig.rsppeisessionprevcheckv3);
			break;
		case REQPEIGETSESSIONINFO_CID:
			reqpeigetsessioninfo = new ReqPeiGetSessionInfo(orig.reqpeigetsessioninfo);
			break;
		case RSPPEIGETSESSIONINFO_CID:
			rsppeigetsessioninfo = new RspPeiGetSessionInfo(orig.rsppeigetsessioninfo);
			break;
		case REQPEIGENTOP3USERV2_CID:
			reqpeigentop3userv2 = new ReqPeiGenTop3UserV2(orig.reqpeigentop3userv2);
			break;
		case RSPPEIGENTOP3USERV2_CID:
			rsppeigentop3userv2 = new RspPeiGenTop3UserV2(orig.rsppeigentop3userv2);
			break;
		case REQPEIDELIVERGIFT_CID:
			reqpeidelivergift = new ReqPeiDeliverGift(orig.reqpeidelivergift);
			break;
		case RSPPEIDELIVERGIFT_CID:
			rsppeidelivergift = new RspPeiDeliverGift(orig.rsppeidelivergift);
			break;
		case REQGETPEIGIFTLIST_CID:
			reqgetpeigiftlist = new ReqGetPeiGiftList(orig.reqgetpeigiftlist);
			break;
		case RSPGETPEIGIFTLIST_CID:
			rspgetpeigiftlist = new RspGetPeiGiftList(orig.rspgetpeigiftlist);
			break;
		case REQNIUNIUSTARTGAME_CID:
			reqniuniustartgame = new ReqNiuNiuStartGame(orig.reqniuniustartgame);
			break;
		case REQNIUNIUENDGAME_CID:
			reqniuniuendgame = new ReqNiuNiuEndGame(orig.reqniuniuendgame);
			break;
		case REQGETUSERINFO_CID:
			reqgetuserinfo = new ReqGetUserInfo(orig.reqgetuserinfo);
			break;
		case RSPGETUSERINFO_CID:
			rspgetuserinfo = new RspGetUserInfo(orig.rspgetuserinfo);
			break;
		case REQSETBROADCASTPUSHSWITCH_CID:
			reqsetbroadcastpushswitch = new ReqSetBroadcastPushSwitch(orig.reqsetbroadcastpushswitch);
			break;
		case RSPSETBROADCASTPUSHSWITCH_CID:
			rspsetbroadcastpushswitch = new RspSetBroadcastPushSwitch(orig.rspsetbroadcastpushswitch);
			break;
		case REQSETCHATTHRESHOLD_CID:
			reqsetchatthreshold = new ReqSetChatThreshold(orig.reqsetchatthreshold);
			break;
		case RSPSETCHATTHRESHOLD_CID:
			rspsetchatthreshold = new RspSetChatThreshold(orig.rspsetchatthreshold);
			break;
		case REQRESETPASSWD_CID:
			reqresetpasswd = new ReqReSetPasswd(orig.reqresetpasswd);
			break;
		case RSPRESETPASSWD_CID:
			rspresetpasswd = new RspReSetPasswd(orig.rspresetpasswd);
			break;
		case REQRESETPHONEACCOUNTPASSWDV2_CID:
			reqresetphoneaccountpasswdv2 = new ReqReSetPhoneAccountPasswdV2(orig.reqresetphoneaccountpasswdv2);
			break;
		case RSPRESETPHONEACCOUNTPASSWDV2_CID:
			rspresetphoneaccountpasswdv2 = new RspReSetPhoneAccountPasswdV2(orig.rspresetphoneaccountpasswdv2);
			break;
		case REQPING_CID:
			reqping = new ReqPing(orig.reqping);
			break;
		case RSPPING_CID:
			rspping = new RspPing(orig.rspping);
			break;
		}
	}

	// Each alternative is wrapped in an explicit context tag [2, n], as PKTS does.
	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int len_off;
		_enc.encodeChoice(choiceId, tag_list);
		switch (choiceId) {
		case REQISEXISTUSER_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28001));
			reqisexistuser.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPISEXISTUSER_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28002));
			rspisexistuser.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGOGIRLREGISTER_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28003));
			reqgogirlregister.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGOGIRLREGISTER_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28004));
			rspgogirlregister.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGOGIRLLOGIN_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28005));
			reqgogirllogin.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGOGIRLLOGIN_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28006));
			rspgogirllogin.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQCREATEALBUM_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28009));
			reqcreatealbum.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPCREATEALBUM_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28010));
			rspcreatealbum.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETALBUMLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28011));
			reqgetalbumlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETALBUMLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28012));
			rspgetalbumlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETUSERPROPERTY_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28013));
			reqgetuserproperty.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETUSERPROPERTY_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28014));
			rspgetuserproperty.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETPHOTOKEYLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28017));
			reqgetphotokeylist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETPHOTOKEYLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28018));
			rspgetphotokeylist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQUPLOADTOPICCONTENT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28027));
			requploadtopiccontent.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPUPLOADTOPICCONTENT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28028));
			rspuploadtopiccontent.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQADDCOMMENT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28031));
			reqaddcomment.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPADDCOMMENT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28032));
			rspaddcomment.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGOGIRLTRANSCHATDATA_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28041));
			reqgogirltranschatdata.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGOGIRLTRANSCHATDATA_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28042));
			rspgogirltranschatdata.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETGIFTLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28047));
			reqgetgiftlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETGIFTLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28048));
			rspgetgiftlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETGOGIRLVOICE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28065));
			reqgetgogirlvoice.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETGOGIRLVOICE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28066));
			rspgetgogirlvoice.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQUPLOADPERSONALPIC_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28071));
			requploadpersonalpic.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPUPLOADPERSONALPIC_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28072));
			rspuploadpersonalpic.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQUPDATEUSERINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28077));
			requpdateuserinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPUPDATEUSERINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28078));
			rspupdateuserinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQAPPRECIATETOPIC_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28079));
			reqappreciatetopic.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPAPPRECIATETOPIC_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28080));
			rspappreciatetopic.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQDELETETOPIC_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28089));
			reqdeletetopic.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPDELETETOPIC_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28090));
			rspdeletetopic.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETRANKDATALIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28093));
			reqgetrankdatalist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETRANKDATALIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28094));
			rspgetrankdatalist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETFOLLOWLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28095));
			reqgetfollowlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETFOLLOWLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28096));
			rspgetfollowlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQADDFOLLOW_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28097));
			reqaddfollow.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPADDFOLLOW_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28098));
			rspaddfollow.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETRELATIONSHIP_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28099));
			reqgetrelationship.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETRELATIONSHIP_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28100));
			rspgetrelationship.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQTHIRDPARTYLOGIN_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28103));
			reqthirdpartylogin.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPTHIRDPARTYLOGIN_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28104));
			rspthirdpartylogin.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGOGIRLHEARTBEAT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28105));
			reqgogirlheartbeat.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQLOGINOUT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28107));
			reqloginout.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPLOGINOUT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28108));
			rsploginout.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETLATESTAPPINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28109));
			reqgetlatestappinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETLATESTAPPINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28110));
			rspgetlatestappinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQCHANGEPASSWD_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28111));
			reqchangepasswd.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPCHANGEPASSWD_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28112));
			rspchangepasswd.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGOGIRLADDSUGGESTION_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28119));
			reqgogirladdsuggestion.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGOGIRLADDSUGGESTION_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28120));
			rspgogirladdsuggestion.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETFOLLOWSHOWINFOLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28127));
			reqgetfollowshowinfolist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETFOLLOWSHOWINFOLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28128));
			rspgetfollowshowinfolist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQDELALBUMPIC_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28135));
			reqdelalbumpic.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPDELALBUMPIC_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28136));
			rspdelalbumpic.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQDELALBUM_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28137));
			reqdelalbum.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPDELALBUM_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28138));
			rspdelalbum.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETEXCHANGEURL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28145));
			reqgetexchangeurl.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETEXCHANGEURL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28146));
			rspgetexchangeurl.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETFANSLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28157));
			reqgetfanslist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETFANSLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28158));
			rspgetfanslist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETSHAREDATA_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28159));
			reqgetsharedata.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETSHAREDATA_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28160));
			rspgetsharedata.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQFEEDBACKKISS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28183));
			reqfeedbackkiss.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPFEEDBACKKISS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28184));
			rspfeedbackkiss.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGOGIRLCLOSECONN_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28187));
			reqgogirlcloseconn.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQDELSKILL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28199));
			reqdelskill.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPDELSKILL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28200));
			rspdelskill.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETSINGLESKILLINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28215));
			reqgetsingleskillinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETSINGLESKILLINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28216));
			rspgetsingleskillinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETFRESHTASKLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28223));
			reqgetfreshtasklist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETFRESHTASKLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28224));
			rspgetfreshtasklist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETDAILYTASKLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28227));
			reqgetdailytasklist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETDAILYTASKLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28228));
			rspgetdailytasklist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGOGIRLCONNSVRV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28233));
			reqgogirlconnsvrv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGOGIRLCONNSVRV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28234));
			rspgogirlconnsvrv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQDELREPLY_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28253));
			reqdelreply.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPDELREPLY_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28254));
			rspdelreply.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQADDFOOTPRINT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28259));
			reqaddfootprint.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQSENDBROADCASTVOICE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28267));
			reqsendbroadcastvoice.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPSENDBROADCASTVOICE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28268));
			rspsendbroadcastvoice.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQDELIVERGIFTV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28269));
			reqdelivergiftv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPDELIVERGIFTV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28270));
			rspdelivergiftv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETRECHARGENOV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28273));
			reqgetrechargenov2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETRECHARGENOV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28274));
			rspgetrechargenov2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGOGIRLTRANSOTHERDATA_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28277));
			reqgogirltransotherdata.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQTIPOFFSKILL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28281));
			reqtipoffskill.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPTIPOFFSKILL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28282));
			rsptipoffskill.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQFINISHSHARETASK_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28283));
			reqfinishsharetask.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQUPDATEGROUPINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28307));
			requpdategroupinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPUPDATEGROUPINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28308));
			rspupdategroupinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETGROUPINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28311));
			reqgetgroupinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETGROUPINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28312));
			rspgetgroupinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETGROUPMEMBERLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28319));
			reqgetgroupmemberlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETGROUPMEMBERLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28320));
			rspgetgroupmemberlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQAPPLYJOINGROUP_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28323));
			reqapplyjoingroup.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPAPPLYJOINGROUP_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28324));
			rspapplyjoingroup.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGOGIRLGROUPCHAT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28327));
			reqgogirlgroupchat.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGOGIRLGROUPCHAT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28328));
			rspgogirlgroupchat.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETBLACKLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28345));
			reqgetblacklist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETBLACKLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28346));
			rspgetblacklist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETREDPACKETDETAIL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28349));
			reqgetredpacketdetail.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETREDPACKETDETAIL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28350));
			rspgetredpacketdetail.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQUNPACKREDPACKET_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28351));
			requnpackredpacket.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPUNPACKREDPACKET_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28352));
			rspunpackredpacket.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQVERIFYUID_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28355));
			reqverifyuid.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPVERIFYUID_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28356));
			rspverifyuid.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQADDSKILLDEAL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28359));
			reqaddskilldeal.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPADDSKILLDEAL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28360));
			rspaddskilldeal.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETSKILLINTERESTUSERLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28361));
			reqgetskillinterestuserlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETSKILLINTERESTUSERLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28362));
			rspgetskillinterestuserlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETSKILLDEALLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28365));
			reqgetskilldeallist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETSKILLDEALLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28366));
			rspgetskilldeallist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQCONFIRMSKILLDEAL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28367));
			reqconfirmskilldeal.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPCONFIRMSKILLDEAL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28368));
			rspconfirmskilldeal.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETDELIVERREDPACKETLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28377));
			reqgetdeliverredpacketlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETDELIVERREDPACKETLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28378));
			rspgetdeliverredpacketlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQAPPEALSKILLDEAL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28381));
			reqappealskilldeal.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPAPPEALSKILLDEAL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28382));
			rspappealskilldeal.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETADVURLV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28385));
			reqgetadvurlv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETADVURLV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28386));
			rspgetadvurlv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETBROADCASTLISTBYID_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28399));
			reqgetbroadcastlistbyid.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETBROADCASTLISTBYID_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28400));
			rspgetbroadcastlistbyid.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQSENDCOLORFULBROADCAST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28403));
			reqsendcolorfulbroadcast.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPSENDCOLORFULBROADCAST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28404));
			rspsendcolorfulbroadcast.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETMSGCODE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28405));
			reqgetmsgcode.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETMSGCODE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28406));
			rspgetmsgcode.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQVERIFYMSGCODE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28407));
			reqverifymsgcode.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPVERIFYMSGCODE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28408));
			rspverifymsgcode.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQBINDPHONE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28415));
			reqbindphone.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPBINDPHONE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28416));
			rspbindphone.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETPRIVILEGESTATUS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28417));
			reqgetprivilegestatus.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETPRIVILEGESTATUS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28418));
			rspgetprivilegestatus.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQCHANGEPHONEPASSWD_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28419));
			reqchangephonepasswd.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPCHANGEPHONEPASSWD_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28420));
			rspchangephonepasswd.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETRANKGROUPLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28423));
			reqgetrankgrouplist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETRANKGROUPLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28424));
			rspgetrankgrouplist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQUPDATEALIAS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28425));
			requpdatealias.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPUPDATEALIAS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28426));
			rspupdatealias.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQDELFOLLOWBYUID_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28427));
			reqdelfollowbyuid.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPDELFOLLOWBYUID_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28428));
			rspdelfollowbyuid.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETSMILECONF_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28435));
			reqgetsmileconf.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETSMILECONF_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28436));
			rspgetsmileconf.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETSMILEVOICE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28437));
			reqgetsmilevoice.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETSMILEVOICE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28438));
			rspgetsmilevoice.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQADDTOPICV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28457));
			reqaddtopicv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPADDTOPICV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28458));
			rspaddtopicv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQUPLOADALBUMPICV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28459));
			requploadalbumpicv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPUPLOADALBUMPICV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28460));
			rspuploadalbumpicv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETRELEVANTCOUNTER_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28473));
			reqgetrelevantcounter.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETRELEVANTCOUNTER_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28474));
			rspgetrelevantcounter.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETGIFTSHOWLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28481));
			reqgetgiftshowlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETGIFTSHOWLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28482));
			rspgetgiftshowlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETDISTANCE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28483));
			reqgetdistance.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETDISTANCE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28484));
			rspgetdistance.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPLAYDARE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28487));
			reqplaydare.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPLAYDARE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28488));
			rspplaydare.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQTRUTHANSWER_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28503));
			reqtruthanswer.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPTRUTHANSWER_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28504));
			rsptruthanswer.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPUBLICATIONDYNAMICS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28511));
			reqpublicationdynamics.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQDELETEDYNAMICS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28527));
			reqdeletedynamics.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPDELETEDYNAMICS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28528));
			rspdeletedynamics.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETAWARDGIFTLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28551));
			reqgetawardgiftlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETAWARDGIFTLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28552));
			rspgetawardgiftlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETAWARDTIPINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28553));
			reqgetawardtipinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETAWARDTIPINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28554));
			rspgetawardtipinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPRIVATECHAT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28561));
			reqprivatechat.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPRIVATECHAT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28562));
			rspprivatechat.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETSKILLINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28585));
			reqgetskillinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETSKILLINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28586));
			rspgetskillinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQADDSKILLV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28587));
			reqaddskillv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPADDSKILLV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28588));
			rspaddskillv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETPERSONSKILLINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28589));
			reqgetpersonskillinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETPERSONSKILLINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28590));
			rspgetpersonskillinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETSKILLGIFTLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28591));
			reqgetskillgiftlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETSKILLGIFTLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28592));
			rspgetskillgiftlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETSKILLTIPINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28593));
			reqgetskilltipinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETSKILLTIPINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28594));
			rspgetskilltipinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQSNDSKILLINVITE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28595));
			reqsndskillinvite.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPSNDSKILLINVITE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28596));
			rspsndskillinvite.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQSKILLINVITERESULT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28597));
			reqskillinviteresult.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPSKILLINVITERESULT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28598));
			rspskillinviteresult.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETUSERLISTBYUIDV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28601));
			reqgetuserlistbyuidv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETUSERLISTBYUIDV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28602));
			rspgetuserlistbyuidv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETNEARBYUSERLISTV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28605));
			reqgetnearbyuserlistv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETNEARBYUSERLISTV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28606));
			rspgetnearbyuserlistv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETONLINEUSERLISTV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28607));
			reqgetonlineuserlistv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETONLINEUSERLISTV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28608));
			rspgetonlineuserlistv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETANONYMNICKINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28611));
			reqgetanonymnickinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETANONYMNICKINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28612));
			rspgetanonymnickinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETUSEANONYMNICKINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28613));
			reqgetuseanonymnickinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETUSEANONYMNICKINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28614));
			rspgetuseanonymnickinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPARTICIPATEAWARDV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28627));
			reqparticipateawardv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPARTICIPATEAWARDV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28628));
			rspparticipateawardv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPRIVATECHATV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28629));
			reqprivatechatv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPRIVATECHATV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28630));
			rspprivatechatv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETAWARDDETAILV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28631));
			reqgetawarddetailv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETAWARDDETAILV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28632));
			rspgetawarddetailv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQSNDAWARDV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28635));
			reqsndawardv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPSNDAWARDV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28636));
			rspsndawardv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETREDPACKETINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28641));
			reqgetredpacketinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETREDPACKETINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28642));
			rspgetredpacketinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQUNPACKREDPACKETBET_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28645));
			requnpackredpacketbet.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPUNPACKREDPACKETBET_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28646));
			rspunpackredpacketbet.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETREDPACKETBETSTATUS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28647));
			reqgetredpacketbetstatus.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETREDPACKETBETSTATUS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28648));
			rspgetredpacketbetstatus.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETBINDANONYMNICKEX_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28649));
			reqgetbindanonymnickex.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETBINDANONYMNICKEX_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28650));
			rspgetbindanonymnickex.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQDELIVERGIFTV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28651));
			reqdelivergiftv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPDELIVERGIFTV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28652));
			rspdelivergiftv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQCREATEREDPACKETV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28659));
			reqcreateredpacketv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPCREATEREDPACKETV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28660));
			rspcreateredpacketv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQUNPACKREDPACKETV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28661));
			requnpackredpacketv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPUNPACKREDPACKETV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28662));
			rspunpackredpacketv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPUNPACKREDPACKETBETV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28664));
			rspunpackredpacketbetv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETREDPACKETBETSTATUSV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28665));
			rspgetredpacketbetstatusv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETREDPACKETSTATUS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28668));
			reqgetredpacketstatus.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETREDPACKETSTATUS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28669));
			rspgetredpacketstatus.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETAVAILREDPACKETLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28674));
			reqgetavailredpacketlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETAVAILREDPACKETLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28675));
			rspgetavailredpacketlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETAVAILREDPACKETLISTV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28676));
			rspgetavailredpacketlistv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETAPPCONFV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28683));
			reqgetappconfv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETAPPCONFV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28684));
			rspgetappconfv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETAWARDINFOV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28685));
			reqgetawardinfov2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETAWARDINFOV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28686));
			rspgetawardinfov2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPUBLICATIONAWARDV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28687));
			reqpublicationawardv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPUBLICATIONAWARDV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28688));
			rsppublicationawardv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETAWARDGIFTLISTV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28691));
			reqgetawardgiftlistv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETAWARDGIFTLISTV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28692));
			rspgetawardgiftlistv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETGROUPTAGLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28693));
			reqgetgrouptaglist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETGROUPTAGLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28694));
			rspgetgrouptaglist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQSAVEGROUPTAGINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28695));
			reqsavegrouptaginfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPSAVEGROUPTAGINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28696));
			rspsavegrouptaginfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETGROUPINFOV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28697));
			reqgetgroupinfov2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETGROUPINFOV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28698));
			rspgetgroupinfov2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETRANKGROUPLISTV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28699));
			reqgetrankgrouplistv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETRANKGROUPLISTV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28700));
			rspgetrankgrouplistv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETRELEVANTGROUPLISTV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28701));
			reqgetrelevantgrouplistv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETRELEVANTGROUPLISTV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28702));
			rspgetrelevantgrouplistv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETFILTERGROUPTAGLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28705));
			reqgetfiltergrouptaglist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETFILTERGROUPTAGLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28706));
			rspgetfiltergrouptaglist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQCHANGEGROUPAPPLYSET_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28707));
			reqchangegroupapplyset.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPCHANGEGROUPAPPLYSET_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28708));
			rspchangegroupapplyset.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQCREATEGROUPV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28709));
			reqcreategroupv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPCREATEGROUPV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28710));
			rspcreategroupv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBCREATEROOM_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29000));
			reqilvbcreateroom.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBCREATEROOM_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29001));
			rspilvbcreateroom.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBDESTROYROOM_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29002));
			reqilvbdestroyroom.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBDESTROYROOM_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29003));
			rspilvbdestroyroom.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBROOMACTION_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29004));
			reqilvbroomaction.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBROOMACTION_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29005));
			rspilvbroomaction.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBROOMSEATACTION_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29006));
			reqilvbroomseataction.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBROOMSEATACTION_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29007));
			rspilvbroomseataction.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBGETROOMONSHOW_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29008));
			reqilvbgetroomonshow.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBGETROOMONSHOW_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29009));
			rspilvbgetroomonshow.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBUPDATEROOM_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29010));
			reqilvbupdateroom.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBUPDATEROOM_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29011));
			rspilvbupdateroom.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBROOMHEARTBEAT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29012));
			reqilvbroomheartbeat.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBROOMHEARTBEAT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29013));
			rspilvbroomheartbeat.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBBROADCASTSHOW_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29016));
			reqilvbbroadcastshow.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBBROADCASTSHOW_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29017));
			rspilvbbroadcastshow.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBROOMGETBWLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29020));
			reqilvbroomgetbwlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBROOMGETBWLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29021));
			rspilvbroomgetbwlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBROOMADDBW_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29022));
			reqilvbroomaddbw.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBROOMADDBW_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29023));
			rspilvbroomaddbw.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBROOMDELBW_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29024));
			reqilvbroomdelbw.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBROOMDELBW_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29025));
			rspilvbroomdelbw.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBGETROOMAUDIENCEONSHOW_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29026));
			reqilvbgetroomaudienceonshow.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBGETROOMAUDIENCEONSHOW_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29027));
			rspilvbgetroomaudienceonshow.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBSHOWINTERACTCHAT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29028));
			reqilvbshowinteractchat.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBSHOWINTERACTCHAT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29029));
			rspilvbshowinteractchat.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBSHOWINTERACTPLAY_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29030));
			reqilvbshowinteractplay.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBSHOWINTERACTPLAY_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29031));
			rspilvbshowinteractplay.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBSHOWINTERACTGIFTPRESENT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29034));
			reqilvbshowinteractgiftpresent.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBSHOWINTERACTGIFTPRESENT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29035));
			rspilvbshowinteractgiftpresent.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBROOMCONTRIBUTERANKLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29042));
			reqilvbroomcontributeranklist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBROOMCONTRIBUTERANKLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29043));
			rspilvbroomcontributeranklist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBGETUSERROOM_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29048));
			reqilvbgetuserroom.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBGETUSERROOM_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29049));
			rspilvbgetuserroom.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQCHANGEILVBROOMPASSWD_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29052));
			reqchangeilvbroompasswd.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPCHANGEILVBROOMPASSWD_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29053));
			rspchangeilvbroompasswd.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQILVBGETROOMONSHOWLISTV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29060));
			reqilvbgetroomonshowlistv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPILVBGETROOMONSHOWLISTV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29061));
			rspilvbgetroomonshowlistv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPUBLICATIONDYNAMICSV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29102));
			reqpublicationdynamicsv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPUBLICATIONDYNAMICSV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29103));
			rsppublicationdynamicsv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETSIGINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29104));
			reqgetsiginfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETSIGINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29105));
			rspgetsiginfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQUNPACKPRIVATEREDPACKET_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29108));
			requnpackprivateredpacket.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPUNPACKPRIVATEREDPACKET_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29109));
			rspunpackprivateredpacket.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETFINGERGUESSINGCONFIG_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29112));
			reqgetfingerguessingconfig.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETFINGERGUESSINGCONFIG_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29113));
			rspgetfingerguessingconfig.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETPRIVATEREDPACKETDETAIL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29118));
			reqgetprivateredpacketdetail.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETPRIVATEREDPACKETDETAIL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29119));
			rspgetprivateredpacketdetail.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETPRIVATEREDPACKETLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29120));
			reqgetprivateredpacketlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETPRIVATEREDPACKETLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29121));
			rspgetprivateredpacketlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETBIDINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29128));
			reqgetbidinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETBIDINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29129));
			rspgetbidinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQBIDSUBMIT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29130));
			reqbidsubmit.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPBIDSUBMIT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29131));
			rspbidsubmit.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETALLMEDAL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29138));
			reqgetallmedal.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETALLMEDAL_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29139));
			rspgetallmedal.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETCAIPIAOSWITCHERV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29146));
			reqgetcaipiaoswitcherv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETCAIPIAOSWITCHERV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29147));
			rspgetcaipiaoswitcherv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETMEDALDETAILV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29188));
			reqgetmedaldetailv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETMEDALDETAILV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29189));
			rspgetmedaldetailv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQUNPACKREDPACKETMINESWEEP_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29198));
			requnpackredpacketminesweep.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPUNPACKREDPACKETMINESWEEP_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29199));
			rspunpackredpacketminesweep.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPEIUPDATEUSERSTATUS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29206));
			reqpeiupdateuserstatus.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPEIUPDATEUSERSTATUS_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29207));
			rsppeiupdateuserstatus.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPEIGETUSERINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29208));
			reqpeigetuserinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPEIGETUSERINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29209));
			rsppeigetuserinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQVERFYNETEASEMSGCODE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29226));
			reqverfyneteasemsgcode.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPVERFYNETEASEMSGCODE_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29227));
			rspverfyneteasemsgcode.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPEIUSERREPORTSESSION_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29240));
			reqpeiuserreportsession.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPEIUSERREPORTSESSION_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29241));
			rsppeiuserreportsession.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETREDPACKETMINESWEEPPOND_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29242));
			reqgetredpacketminesweeppond.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETREDPACKETMINESWEEPPOND_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29243));
			rspgetredpacketminesweeppond.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQCREATEREDPACKETMINESWEEPV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29254));
			reqcreateredpacketminesweepv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPCREATEREDPACKETMINESWEEPV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29255));
			rspcreateredpacketminesweepv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQUNPACKRFV_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29258));
			requnpackrfv.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPUNPACKRFV_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29259));
			rspunpackrfv.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETRFVLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29262));
			reqgetrfvlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETRFVLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29263));
			rspgetrfvlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETAPPCONFV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29266));
			reqgetappconfv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETAPPCONFV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29267));
			rspgetappconfv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPEISESSIONACTIONNOTIFY_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29270));
			reqpeisessionactionnotify.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPEISESSIONACTIONNOTIFY_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29271));
			rsppeisessionactionnotify.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPEISESSIONPREVCHECKV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29272));
			reqpeisessionprevcheckv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPEISESSIONPREVCHECKV3_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29273));
			rsppeisessionprevcheckv3.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPEIGETSESSIONINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29274));
			reqpeigetsessioninfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPEIGETSESSIONINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29275));
			rsppeigetsessioninfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPEIGENTOP3USERV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29276));
			reqpeigentop3userv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPEIGENTOP3USERV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29277));
			rsppeigentop3userv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPEIDELIVERGIFT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29278));
			reqpeidelivergift.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPEIDELIVERGIFT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29279));
			rsppeidelivergift.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETPEIGIFTLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29284));
			reqgetpeigiftlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETPEIGIFTLIST_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29285));
			rspgetpeigiftlist.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQNIUNIUSTARTGAME_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29300));
			reqniuniustartgame.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQNIUNIUENDGAME_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29312));
			reqniuniuendgame.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQGETUSERINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29400));
			reqgetuserinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPGETUSERINFO_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29401));
			rspgetuserinfo.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQSETBROADCASTPUSHSWITCH_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29402));
			reqsetbroadcastpushswitch.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPSETBROADCASTPUSHSWITCH_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29403));
			rspsetbroadcastpushswitch.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQSETCHATTHRESHOLD_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29404));
			reqsetchatthreshold.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPSETCHATTHRESHOLD_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29405));
			rspsetchatthreshold.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQRESETPASSWD_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29406));
			reqresetpasswd.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPRESETPASSWD_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29407));
			rspresetpasswd.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQRESETPHONEACCOUNTPASSWDV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29408));
			reqresetphoneaccountpasswdv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPRESETPHONEACCOUNTPASSWDV2_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29409));
			rspresetphoneaccountpasswdv2.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case REQPING_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29362));
			reqping.encode(_enc);
			_enc.endSequence(len_off);
			break;
		case RSPPING_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 29363));
			rspping.encode(_enc);
			_enc.endSequence(len_off);
			break;
		}
	}

	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int len_off;
		// An id not in tag_list reads nothing further.
		choiceId = _dec.decodeChoice(tag_list);
		switch (choiceId) {
		case REQISEXISTUSER_CID:
			reqisexistuser = new ReqIsExistUser();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28001));
			reqisexistuser.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPISEXISTUSER_CID:
			rspisexistuser = new RspIsExistUser();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28002));
			rspisexistuser.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGOGIRLREGISTER_CID:
			reqgogirlregister = new ReqGoGirlRegister();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28003));
			reqgogirlregister.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGOGIRLREGISTER_CID:
			rspgogirlregister = new RspGoGirlRegister();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28004));
			rspgogirlregister.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGOGIRLLOGIN_CID:
			reqgogirllogin = new ReqGoGirlLogin();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28005));
			reqgogirllogin.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGOGIRLLOGIN_CID:
			rspgogirllogin = new RspGoGirlLogin();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28006));
			rspgogirllogin.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQCREATEALBUM_CID:
			reqcreatealbum = new ReqCreateAlbum();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28009));
			reqcreatealbum.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPCREATEALBUM_CID:
			rspcreatealbum = new RspCreateAlbum();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28010));
			rspcreatealbum.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETALBUMLIST_CID:
			reqgetalbumlist = new ReqGetAlbumList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28011));
			reqgetalbumlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETALBUMLIST_CID:
			rspgetalbumlist = new RspGetAlbumList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28012));
			rspgetalbumlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETUSERPROPERTY_CID:
			reqgetuserproperty = new ReqGetUserProperty();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28013));
			reqgetuserproperty.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETUSERPROPERTY_CID:
			rspgetuserproperty = new RspGetUserProperty();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28014));
			rspgetuserproperty.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETPHOTOKEYLIST_CID:
			reqgetphotokeylist = new ReqGetPhotoKeyList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28017));
			reqgetphotokeylist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETPHOTOKEYLIST_CID:
			rspgetphotokeylist = new RspGetPhotoKeyList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28018));
			rspgetphotokeylist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQUPLOADTOPICCONTENT_CID:
			requploadtopiccontent = new ReqUploadTopicContent();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28027));
			requploadtopiccontent.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPUPLOADTOPICCONTENT_CID:
			rspuploadtopiccontent = new RspUploadTopicContent();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28028));
			rspuploadtopiccontent.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQADDCOMMENT_CID:
			reqaddcomment = new ReqAddComment();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28031));
			reqaddcomment.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPADDCOMMENT_CID:
			rspaddcomment = new RspAddComment();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28032));
			rspaddcomment.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGOGIRLTRANSCHATDATA_CID:
			reqgogirltranschatdata = new ReqGoGirlTransChatData();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28041));
			reqgogirltranschatdata.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGOGIRLTRANSCHATDATA_CID:
			rspgogirltranschatdata = new RspGoGirlTransChatData();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28042));
			rspgogirltranschatdata.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETGIFTLIST_CID:
			reqgetgiftlist = new ReqGetGiftList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28047));
			reqgetgiftlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETGIFTLIST_CID:
			rspgetgiftlist = new RspGetGiftList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28048));
			rspgetgiftlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETGOGIRLVOICE_CID:
			reqgetgogirlvoice = new ReqGetGoGirlVoice();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28065));
			reqgetgogirlvoice.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETGOGIRLVOICE_CID:
			rspgetgogirlvoice = new RspGetGoGirlVoice();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28066));
			rspgetgogirlvoice.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQUPLOADPERSONALPIC_CID:
			requploadpersonalpic = new ReqUploadPersonalPic();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28071));
			requploadpersonalpic.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPUPLOADPERSONALPIC_CID:
			rspuploadpersonalpic = new RspUploadPersonalPic();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28072));
			rspuploadpersonalpic.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQUPDATEUSERINFO_CID:
			requpdateuserinfo = new ReqUpdateUserInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28077));
			requpdateuserinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPUPDATEUSERINFO_CID:
			rspupdateuserinfo = new RspUpdateUserInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28078));
			rspupdateuserinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQAPPRECIATETOPIC_CID:
			reqappreciatetopic = new ReqAppreciateTopic();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28079));
			reqappreciatetopic.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPAPPRECIATETOPIC_CID:
			rspappreciatetopic = new RspAppreciateTopic();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28080));
			rspappreciatetopic.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQDELETETOPIC_CID:
			reqdeletetopic = new ReqDeleteTopic();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28089));
			reqdeletetopic.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPDELETETOPIC_CID:
			rspdeletetopic = new RspDeleteTopic();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28090));
			rspdeletetopic.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETRANKDATALIST_CID:
			reqgetrankdatalist = new ReqGetRankDataList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28093));
			reqgetrankdatalist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETRANKDATALIST_CID:
			rspgetrankdatalist = new RspGetRankDataList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28094));
			rspgetrankdatalist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETFOLLOWLIST_CID:
			reqgetfollowlist = new ReqGetFollowList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28095));
			reqgetfollowlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETFOLLOWLIST_CID:
			rspgetfollowlist = new RspGetFollowList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28096));
			rspgetfollowlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQADDFOLLOW_CID:
			reqaddfollow = new ReqAddFollow();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28097));
			reqaddfollow.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPADDFOLLOW_CID:
			rspaddfollow = new RspAddFollow();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28098));
			rspaddfollow.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETRELATIONSHIP_CID:
			reqgetrelationship = new ReqGetRelationship();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28099));
			reqgetrelationship.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETRELATIONSHIP_CID:
			rspgetrelationship = new RspGetRelationship();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28100));
			rspgetrelationship.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQTHIRDPARTYLOGIN_CID:
			reqthirdpartylogin = new ReqThirdPartyLogin();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28103));
			reqthirdpartylogin.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPTHIRDPARTYLOGIN_CID:
			rspthirdpartylogin = new RspThirdPartyLogin();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28104));
			rspthirdpartylogin.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGOGIRLHEARTBEAT_CID:
			reqgogirlheartbeat = new ReqGoGirlHeartBeat();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28105));
			reqgogirlheartbeat.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQLOGINOUT_CID:
			reqloginout = new ReqLoginOut();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28107));
			reqloginout.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPLOGINOUT_CID:
			rsploginout = new RspLoginOut();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28108));
			rsploginout.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETLATESTAPPINFO_CID:
			reqgetlatestappinfo = new ReqGetLatestAppInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28109));
			reqgetlatestappinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETLATESTAPPINFO_CID:
			rspgetlatestappinfo = new RspGetLatestAppInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28110));
			rspgetlatestappinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQCHANGEPASSWD_CID:
			reqchangepasswd = new ReqChangePasswd();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28111));
			reqchangepasswd.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPCHANGEPASSWD_CID:
			rspchangepasswd = new RspChangePasswd();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28112));
			rspchangepasswd.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGOGIRLADDSUGGESTION_CID:
			reqgogirladdsuggestion = new ReqGoGirlAddSuggestion();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28119));
			reqgogirladdsuggestion.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGOGIRLADDSUGGESTION_CID:
			rspgogirladdsuggestion = new RspGoGirlAddSuggestion();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28120));
			rspgogirladdsuggestion.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETFOLLOWSHOWINFOLIST_CID:
			reqgetfollowshowinfolist = new ReqGetFollowShowInfoList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28127));
			reqgetfollowshowinfolist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETFOLLOWSHOWINFOLIST_CID:
			rspgetfollowshowinfolist = new RspGetFollowShowInfoList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28128));
			rspgetfollowshowinfolist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQDELALBUMPIC_CID:
			reqdelalbumpic = new ReqDelAlbumPic();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28135));
			reqdelalbumpic.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPDELALBUMPIC_CID:
			rspdelalbumpic = new RspDelAlbumPic();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28136));
			rspdelalbumpic.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQDELALBUM_CID:
			reqdelalbum = new ReqDelAlbum();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28137));
			reqdelalbum.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPDELALBUM_CID:
			rspdelalbum = new RspDelAlbum();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28138));
			rspdelalbum.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETEXCHANGEURL_CID:
			reqgetexchangeurl = new ReqGetExchangeUrl();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28145));
			reqgetexchangeurl.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETEXCHANGEURL_CID:
			rspgetexchangeurl = new RspGetExchangeUrl();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28146));
			rspgetexchangeurl.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETFANSLIST_CID:
			reqgetfanslist = new ReqGetFansList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28157));
			reqgetfanslist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETFANSLIST_CID:
			rspgetfanslist = new RspGetFansList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28158));
			rspgetfanslist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETSHAREDATA_CID:
			reqgetsharedata = new ReqGetShareData();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28159));
			reqgetsharedata.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETSHAREDATA_CID:
			rspgetsharedata = new RspGetShareData();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28160));
			rspgetsharedata.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQFEEDBACKKISS_CID:
			reqfeedbackkiss = new ReqFeedbackKiss();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28183));
			reqfeedbackkiss.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPFEEDBACKKISS_CID:
			rspfeedbackkiss = new RspFeedbackKiss();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28184));
			rspfeedbackkiss.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGOGIRLCLOSECONN_CID:
			reqgogirlcloseconn = new ReqGoGirlCloseConn();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28187));
			reqgogirlcloseconn.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQDELSKILL_CID:
			reqdelskill = new ReqDelSkill();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28199));
			reqdelskill.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPDELSKILL_CID:
			rspdelskill = new RspDelSkill();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28200));
			rspdelskill.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETSINGLESKILLINFO_CID:
			reqgetsingleskillinfo = new ReqGetSingleSkillInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28215));
			reqgetsingleskillinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETSINGLESKILLINFO_CID:
			rspgetsingleskillinfo = new RspGetSingleSkillInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28216));
			rspgetsingleskillinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETFRESHTASKLIST_CID:
			reqgetfreshtasklist = new ReqGetFreshTaskList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28223));
			reqgetfreshtasklist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETFRESHTASKLIST_CID:
			rspgetfreshtasklist = new RspGetFreshTaskList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28224));
			rspgetfreshtasklist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETDAILYTASKLIST_CID:
			reqgetdailytasklist = new ReqGetDailyTaskList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28227));
			reqgetdailytasklist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETDAILYTASKLIST_CID:
			rspgetdailytasklist = new RspGetDailyTaskList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28228));
			rspgetdailytasklist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGOGIRLCONNSVRV2_CID:
			reqgogirlconnsvrv2 = new ReqGoGirlConnSvrV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28233));
			reqgogirlconnsvrv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGOGIRLCONNSVRV2_CID:
			rspgogirlconnsvrv2 = new RspGoGirlConnSvrV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28234));
			rspgogirlconnsvrv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQDELREPLY_CID:
			reqdelreply = new ReqDelReply();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28253));
			reqdelreply.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPDELREPLY_CID:
			rspdelreply = new RspDelReply();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28254));
			rspdelreply.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQADDFOOTPRINT_CID:
			reqaddfootprint = new ReqAddFootprint();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28259));
			reqaddfootprint.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQSENDBROADCASTVOICE_CID:
			reqsendbroadcastvoice = new ReqSendBroadcastVoice();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28267));
			reqsendbroadcastvoice.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPSENDBROADCASTVOICE_CID:
			rspsendbroadcastvoice = new RspSendBroadcastVoice();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28268));
			rspsendbroadcastvoice.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQDELIVERGIFTV2_CID:
			reqdelivergiftv2 = new ReqDeliverGiftV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28269));
			reqdelivergiftv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPDELIVERGIFTV2_CID:
			rspdelivergiftv2 = new RspDeliverGiftV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28270));
			rspdelivergiftv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETRECHARGENOV2_CID:
			reqgetrechargenov2 = new ReqGetRechargeNoV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28273));
			reqgetrechargenov2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETRECHARGENOV2_CID:
			rspgetrechargenov2 = new RspGetRechargeNoV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28274));
			rspgetrechargenov2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGOGIRLTRANSOTHERDATA_CID:
			reqgogirltransotherdata = new ReqGoGirlTransOtherData();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28277));
			reqgogirltransotherdata.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQTIPOFFSKILL_CID:
			reqtipoffskill = new ReqTipoffSkill();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28281));
			reqtipoffskill.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPTIPOFFSKILL_CID:
			rsptipoffskill = new RspTipoffSkill();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28282));
			rsptipoffskill.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQFINISHSHARETASK_CID:
			reqfinishsharetask = new ReqFinishShareTask();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28283));
			reqfinishsharetask.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQUPDATEGROUPINFO_CID:
			requpdategroupinfo = new ReqUpdateGroupInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28307));
			requpdategroupinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPUPDATEGROUPINFO_CID:
			rspupdategroupinfo = new RspUpdateGroupInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28308));
			rspupdategroupinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETGROUPINFO_CID:
			reqgetgroupinfo = new ReqGetGroupInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28311));
			reqgetgroupinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETGROUPINFO_CID:
			rspgetgroupinfo = new RspGetGroupInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28312));
			rspgetgroupinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETGROUPMEMBERLIST_CID:
			reqgetgroupmemberlist = new ReqGetGroupMemberList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28319));
			reqgetgroupmemberlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETGROUPMEMBERLIST_CID:
			rspgetgroupmemberlist = new RspGetGroupMemberList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28320));
			rspgetgroupmemberlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQAPPLYJOINGROUP_CID:
			reqapplyjoingroup = new ReqApplyJoinGroup();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28323));
			reqapplyjoingroup.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPAPPLYJOINGROUP_CID:
			rspapplyjoingroup = new RspApplyJoinGroup();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28324));
			rspapplyjoingroup.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGOGIRLGROUPCHAT_CID:
			reqgogirlgroupchat = new ReqGoGirlGroupChat();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28327));
			reqgogirlgroupchat.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGOGIRLGROUPCHAT_CID:
			rspgogirlgroupchat = new RspGoGirlGroupChat();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28328));
			rspgogirlgroupchat.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETBLACKLIST_CID:
			reqgetblacklist = new ReqGetBlackList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28345));
			reqgetblacklist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETBLACKLIST_CID:
			rspgetblacklist = new RspGetBlackList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28346));
			rspgetblacklist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETREDPACKETDETAIL_CID:
			reqgetredpacketdetail = new ReqGetRedPacketDetail();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28349));
			reqgetredpacketdetail.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETREDPACKETDETAIL_CID:
			rspgetredpacketdetail = new RspGetRedPacketDetail();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28350));
			rspgetredpacketdetail.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQUNPACKREDPACKET_CID:
			requnpackredpacket = new ReqUnpackRedPacket();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28351));
			requnpackredpacket.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPUNPACKREDPACKET_CID:
			rspunpackredpacket = new RspUnpackRedPacket();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28352));
			rspunpackredpacket.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQVERIFYUID_CID:
			reqverifyuid = new ReqVerifyUid();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28355));
			reqverifyuid.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPVERIFYUID_CID:
			rspverifyuid = new RspVerifyUid();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28356));
			rspverifyuid.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQADDSKILLDEAL_CID:
			reqaddskilldeal = new ReqAddSkillDeal();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28359));
			reqaddskilldeal.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPADDSKILLDEAL_CID:
			rspaddskilldeal = new RspAddSkillDeal();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28360));
			rspaddskilldeal.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETSKILLINTERESTUSERLIST_CID:
			reqgetskillinterestuserlist = new ReqGetSkillInterestUserList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28361));
			reqgetskillinterestuserlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETSKILLINTERESTUSERLIST_CID:
			rspgetskillinterestuserlist = new RspGetSkillInterestUserList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28362));
			rspgetskillinterestuserlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETSKILLDEALLIST_CID:
			reqgetskilldeallist = new ReqGetSkillDealList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28365));
			reqgetskilldeallist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETSKILLDEALLIST_CID:
			rspgetskilldeallist = new RspGetSkillDealList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28366));
			rspgetskilldeallist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQCONFIRMSKILLDEAL_CID:
			reqconfirmskilldeal = new ReqConfirmSkillDeal();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28367));
			reqconfirmskilldeal.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPCONFIRMSKILLDEAL_CID:
			rspconfirmskilldeal = new RspConfirmSkillDeal();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28368));
			rspconfirmskilldeal.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETDELIVERREDPACKETLIST_CID:
			reqgetdeliverredpacketlist = new ReqGetDeliverRedPacketList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28377));
			reqgetdeliverredpacketlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETDELIVERREDPACKETLIST_CID:
			rspgetdeliverredpacketlist = new RspGetDeliverRedPacketList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28378));
			rspgetdeliverredpacketlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQAPPEALSKILLDEAL_CID:
			reqappealskilldeal = new ReqAppealSkillDeal();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28381));
			reqappealskilldeal.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPAPPEALSKILLDEAL_CID:
			rspappealskilldeal = new RspAppealSkillDeal();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28382));
			rspappealskilldeal.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETADVURLV3_CID:
			reqgetadvurlv3 = new ReqGetAdvUrlV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28385));
			reqgetadvurlv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETADVURLV3_CID:
			rspgetadvurlv3 = new RspGetAdvUrlV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28386));
			rspgetadvurlv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETBROADCASTLISTBYID_CID:
			reqgetbroadcastlistbyid = new ReqGetBroadcastListById();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28399));
			reqgetbroadcastlistbyid.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETBROADCASTLISTBYID_CID:
			rspgetbroadcastlistbyid = new RspGetBroadcastListById();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28400));
			rspgetbroadcastlistbyid.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQSENDCOLORFULBROADCAST_CID:
			reqsendcolorfulbroadcast = new ReqSendColorfulBroadcast();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28403));
			reqsendcolorfulbroadcast.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPSENDCOLORFULBROADCAST_CID:
			rspsendcolorfulbroadcast = new RspSendColorfulBroadcast();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28404));
			rspsendcolorfulbroadcast.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETMSGCODE_CID:
			reqgetmsgcode = new ReqGetMsgCode();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28405));
			reqgetmsgcode.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETMSGCODE_CID:
			rspgetmsgcode = new RspGetMsgCode();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28406));
			rspgetmsgcode.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQVERIFYMSGCODE_CID:
			reqverifymsgcode = new ReqVerifyMsgCode();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28407));
			reqverifymsgcode.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPVERIFYMSGCODE_CID:
			rspverifymsgcode = new RspVerifyMsgCode();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28408));
			rspverifymsgcode.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQBINDPHONE_CID:
			reqbindphone = new ReqBindPhone();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28415));
			reqbindphone.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPBINDPHONE_CID:
			rspbindphone = new RspBindPhone();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28416));
			rspbindphone.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETPRIVILEGESTATUS_CID:
			reqgetprivilegestatus = new ReqGetPrivilegeStatus();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28417));
			reqgetprivilegestatus.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETPRIVILEGESTATUS_CID:
			rspgetprivilegestatus = new RspGetPrivilegeStatus();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28418));
			rspgetprivilegestatus.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQCHANGEPHONEPASSWD_CID:
			reqchangephonepasswd = new ReqChangePhonePasswd();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28419));
			reqchangephonepasswd.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPCHANGEPHONEPASSWD_CID:
			rspchangephonepasswd = new RspChangePhonePasswd();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28420));
			rspchangephonepasswd.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETRANKGROUPLIST_CID:
			reqgetrankgrouplist = new ReqGetRankGroupList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28423));
			reqgetrankgrouplist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETRANKGROUPLIST_CID:
			rspgetrankgrouplist = new RspGetRankGroupList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28424));
			rspgetrankgrouplist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQUPDATEALIAS_CID:
			requpdatealias = new ReqUpdateAlias();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28425));
			requpdatealias.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPUPDATEALIAS_CID:
			rspupdatealias = new RspUpdateAlias();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28426));
			rspupdatealias.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQDELFOLLOWBYUID_CID:
			reqdelfollowbyuid = new ReqDelFollowByUid();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28427));
			reqdelfollowbyuid.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPDELFOLLOWBYUID_CID:
			rspdelfollowbyuid = new RspDelFollowByUid();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28428));
			rspdelfollowbyuid.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETSMILECONF_CID:
			reqgetsmileconf = new ReqGetSmileConf();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28435));
			reqgetsmileconf.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETSMILECONF_CID:
			rspgetsmileconf = new RspGetSmileConf();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28436));
			rspgetsmileconf.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETSMILEVOICE_CID:
			reqgetsmilevoice = new ReqGetSmileVoice();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28437));
			reqgetsmilevoice.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETSMILEVOICE_CID:
			rspgetsmilevoice = new RspGetSmileVoice();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28438));
			rspgetsmilevoice.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQADDTOPICV2_CID:
			reqaddtopicv2 = new ReqAddTopicV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28457));
			reqaddtopicv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPADDTOPICV2_CID:
			rspaddtopicv2 = new RspAddTopicV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28458));
			rspaddtopicv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQUPLOADALBUMPICV2_CID:
			requploadalbumpicv2 = new ReqUploadAlbumPicV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28459));
			requploadalbumpicv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPUPLOADALBUMPICV2_CID:
			rspuploadalbumpicv2 = new RspUploadAlbumPicV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28460));
			rspuploadalbumpicv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETRELEVANTCOUNTER_CID:
			reqgetrelevantcounter = new ReqGetRelevantCounter();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28473));
			reqgetrelevantcounter.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETRELEVANTCOUNTER_CID:
			rspgetrelevantcounter = new RspGetRelevantCounter();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28474));
			rspgetrelevantcounter.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETGIFTSHOWLIST_CID:
			reqgetgiftshowlist = new ReqGetGiftShowList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28481));
			reqgetgiftshowlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETGIFTSHOWLIST_CID:
			rspgetgiftshowlist = new RspGetGiftShowList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28482));
			rspgetgiftshowlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETDISTANCE_CID:
			reqgetdistance = new ReqGetDistance();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28483));
			reqgetdistance.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETDISTANCE_CID:
			rspgetdistance = new RspGetDistance();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28484));
			rspgetdistance.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPLAYDARE_CID:
			reqplaydare = new ReqPlayDare();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28487));
			reqplaydare.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPLAYDARE_CID:
			rspplaydare = new RspPlayDare();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28488));
			rspplaydare.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQTRUTHANSWER_CID:
			reqtruthanswer = new ReqTruthAnswer();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28503));
			reqtruthanswer.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPTRUTHANSWER_CID:
			rsptruthanswer = new RspTruthAnswer();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28504));
			rsptruthanswer.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPUBLICATIONDYNAMICS_CID:
			reqpublicationdynamics = new ReqPublicationDynamics();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28511));
			reqpublicationdynamics.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQDELETEDYNAMICS_CID:
			reqdeletedynamics = new ReqDeleteDynamics();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28527));
			reqdeletedynamics.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPDELETEDYNAMICS_CID:
			rspdeletedynamics = new RspDeleteDynamics();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28528));
			rspdeletedynamics.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETAWARDGIFTLIST_CID:
			reqgetawardgiftlist = new ReqGetAwardGiftList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28551));
			reqgetawardgiftlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETAWARDGIFTLIST_CID:
			rspgetawardgiftlist = new RspGetAwardGiftList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28552));
			rspgetawardgiftlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETAWARDTIPINFO_CID:
			reqgetawardtipinfo = new ReqGetAwardTipInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28553));
			reqgetawardtipinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETAWARDTIPINFO_CID:
			rspgetawardtipinfo = new RspGetAwardTipInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28554));
			rspgetawardtipinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPRIVATECHAT_CID:
			reqprivatechat = new ReqPrivateChat();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28561));
			reqprivatechat.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPRIVATECHAT_CID:
			rspprivatechat = new RspPrivateChat();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28562));
			rspprivatechat.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETSKILLINFO_CID:
			reqgetskillinfo = new ReqGetSkillInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28585));
			reqgetskillinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETSKILLINFO_CID:
			rspgetskillinfo = new RspGetSkillInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28586));
			rspgetskillinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQADDSKILLV2_CID:
			reqaddskillv2 = new ReqAddSkillv2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28587));
			reqaddskillv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPADDSKILLV2_CID:
			rspaddskillv2 = new RspAddSkillv2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28588));
			rspaddskillv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETPERSONSKILLINFO_CID:
			reqgetpersonskillinfo = new ReqGetPersonSkillInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28589));
			reqgetpersonskillinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETPERSONSKILLINFO_CID:
			rspgetpersonskillinfo = new RspGetPersonSkillInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28590));
			rspgetpersonskillinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETSKILLGIFTLIST_CID:
			reqgetskillgiftlist = new ReqGetSkillGiftList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28591));
			reqgetskillgiftlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETSKILLGIFTLIST_CID:
			rspgetskillgiftlist = new RspGetSkillGiftList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28592));
			rspgetskillgiftlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETSKILLTIPINFO_CID:
			reqgetskilltipinfo = new ReqGetSkillTipInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28593));
			reqgetskilltipinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETSKILLTIPINFO_CID:
			rspgetskilltipinfo = new RspGetSkillTipInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28594));
			rspgetskilltipinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQSNDSKILLINVITE_CID:
			reqsndskillinvite = new ReqSndSkillInvite();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28595));
			reqsndskillinvite.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPSNDSKILLINVITE_CID:
			rspsndskillinvite = new RspSndSkillInvite();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28596));
			rspsndskillinvite.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQSKILLINVITERESULT_CID:
			reqskillinviteresult = new ReqSkillInviteResult();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28597));
			reqskillinviteresult.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPSKILLINVITERESULT_CID:
			rspskillinviteresult = new RspSkillInviteResult();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28598));
			rspskillinviteresult.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETUSERLISTBYUIDV3_CID:
			reqgetuserlistbyuidv3 = new ReqGetUserListByUidV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28601));
			reqgetuserlistbyuidv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETUSERLISTBYUIDV3_CID:
			rspgetuserlistbyuidv3 = new RspGetUserListByUidV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28602));
			rspgetuserlistbyuidv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETNEARBYUSERLISTV3_CID:
			reqgetnearbyuserlistv3 = new ReqGetNearbyUserListV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28605));
			reqgetnearbyuserlistv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETNEARBYUSERLISTV3_CID:
			rspgetnearbyuserlistv3 = new RspGetNearbyUserListV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28606));
			rspgetnearbyuserlistv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETONLINEUSERLISTV3_CID:
			reqgetonlineuserlistv3 = new ReqGetOnlineUserListV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28607));
			reqgetonlineuserlistv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETONLINEUSERLISTV3_CID:
			rspgetonlineuserlistv3 = new RspGetOnlineUserListV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28608));
			rspgetonlineuserlistv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETANONYMNICKINFO_CID:
			reqgetanonymnickinfo = new ReqGetAnonymNickInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28611));
			reqgetanonymnickinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETANONYMNICKINFO_CID:
			rspgetanonymnickinfo = new RspGetAnonymNickInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28612));
			rspgetanonymnickinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETUSEANONYMNICKINFO_CID:
			reqgetuseanonymnickinfo = new ReqGetUseAnonymNickInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28613));
			reqgetuseanonymnickinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETUSEANONYMNICKINFO_CID:
			rspgetuseanonymnickinfo = new RspGetUseAnonymNickInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28614));
			rspgetuseanonymnickinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPARTICIPATEAWARDV2_CID:
			reqparticipateawardv2 = new ReqParticipateAwardV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28627));
			reqparticipateawardv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPARTICIPATEAWARDV2_CID:
			rspparticipateawardv2 = new RspParticipateAwardV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28628));
			rspparticipateawardv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPRIVATECHATV2_CID:
			reqprivatechatv2 = new ReqPrivateChatV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28629));
			reqprivatechatv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPRIVATECHATV2_CID:
			rspprivatechatv2 = new RspPrivateChatV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28630));
			rspprivatechatv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETAWARDDETAILV3_CID:
			reqgetawarddetailv3 = new ReqGetAwardDetailV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28631));
			reqgetawarddetailv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETAWARDDETAILV3_CID:
			rspgetawarddetailv3 = new RspGetAwardDetailV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28632));
			rspgetawarddetailv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQSNDAWARDV2_CID:
			reqsndawardv2 = new ReqSndAwardV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28635));
			reqsndawardv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPSNDAWARDV2_CID:
			rspsndawardv2 = new RspSndAwardV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28636));
			rspsndawardv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETREDPACKETINFO_CID:
			reqgetredpacketinfo = new ReqGetRedPacketInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28641));
			reqgetredpacketinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETREDPACKETINFO_CID:
			rspgetredpacketinfo = new RspGetRedPacketInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28642));
			rspgetredpacketinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQUNPACKREDPACKETBET_CID:
			requnpackredpacketbet = new ReqUnpackRedPacketBet();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28645));
			requnpackredpacketbet.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPUNPACKREDPACKETBET_CID:
			rspunpackredpacketbet = new RspUnpackRedPacketBet();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28646));
			rspunpackredpacketbet.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETREDPACKETBETSTATUS_CID:
			reqgetredpacketbetstatus = new ReqGetRedPacketBetStatus();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28647));
			reqgetredpacketbetstatus.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETREDPACKETBETSTATUS_CID:
			rspgetredpacketbetstatus = new RspGetRedPacketBetStatus();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28648));
			rspgetredpacketbetstatus.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETBINDANONYMNICKEX_CID:
			reqgetbindanonymnickex = new ReqGetBindAnonymNickEx();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28649));
			reqgetbindanonymnickex.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETBINDANONYMNICKEX_CID:
			rspgetbindanonymnickex = new RspGetBindAnonymNickEx();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28650));
			rspgetbindanonymnickex.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQDELIVERGIFTV3_CID:
			reqdelivergiftv3 = new ReqDeliverGiftV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28651));
			reqdelivergiftv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPDELIVERGIFTV3_CID:
			rspdelivergiftv3 = new RspDeliverGiftV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28652));
			rspdelivergiftv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQCREATEREDPACKETV2_CID:
			reqcreateredpacketv2 = new ReqCreateRedPacketV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28659));
			reqcreateredpacketv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPCREATEREDPACKETV2_CID:
			rspcreateredpacketv2 = new RspCreateRedPacketV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28660));
			rspcreateredpacketv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQUNPACKREDPACKETV2_CID:
			requnpackredpacketv2 = new ReqUnpackRedPacketV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28661));
			requnpackredpacketv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPUNPACKREDPACKETV2_CID:
			rspunpackredpacketv2 = new RspUnpackRedPacketV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28662));
			rspunpackredpacketv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPUNPACKREDPACKETBETV2_CID:
			rspunpackredpacketbetv2 = new RspUnpackRedPacketBetV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28664));
			rspunpackredpacketbetv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETREDPACKETBETSTATUSV2_CID:
			rspgetredpacketbetstatusv2 = new RspGetRedPacketBetStatusV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28665));
			rspgetredpacketbetstatusv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETREDPACKETSTATUS_CID:
			reqgetredpacketstatus = new ReqGetRedPacketStatus();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28668));
			reqgetredpacketstatus.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETREDPACKETSTATUS_CID:
			rspgetredpacketstatus = new RspGetRedPacketStatus();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28669));
			rspgetredpacketstatus.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETAVAILREDPACKETLIST_CID:
			reqgetavailredpacketlist = new ReqGetAvailRedpacketList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28674));
			reqgetavailredpacketlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETAVAILREDPACKETLIST_CID:
			rspgetavailredpacketlist = new RspGetAvailRedpacketList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28675));
			rspgetavailredpacketlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETAVAILREDPACKETLISTV2_CID:
			rspgetavailredpacketlistv2 = new RspGetAvailRedpacketListV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28676));
			rspgetavailredpacketlistv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETAPPCONFV2_CID:
			reqgetappconfv2 = new ReqGetAppConfV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28683));
			reqgetappconfv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETAPPCONFV2_CID:
			rspgetappconfv2 = new RspGetAppConfV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28684));
			rspgetappconfv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETAWARDINFOV2_CID:
			reqgetawardinfov2 = new ReqGetAwardInfoV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28685));
			reqgetawardinfov2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETAWARDINFOV2_CID:
			rspgetawardinfov2 = new RspGetAwardInfoV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28686));
			rspgetawardinfov2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPUBLICATIONAWARDV3_CID:
			reqpublicationawardv3 = new ReqPublicationAwardV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28687));
			reqpublicationawardv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPUBLICATIONAWARDV3_CID:
			rsppublicationawardv3 = new RspPublicationAwardV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28688));
			rsppublicationawardv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETAWARDGIFTLISTV2_CID:
			reqgetawardgiftlistv2 = new ReqGetAwardGiftListV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28691));
			reqgetawardgiftlistv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETAWARDGIFTLISTV2_CID:
			rspgetawardgiftlistv2 = new RspGetAwardGiftListV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28692));
			rspgetawardgiftlistv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETGROUPTAGLIST_CID:
			reqgetgrouptaglist = new ReqGetGroupTagList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28693));
			reqgetgrouptaglist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETGROUPTAGLIST_CID:
			rspgetgrouptaglist = new RspGetGroupTagList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28694));
			rspgetgrouptaglist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQSAVEGROUPTAGINFO_CID:
			reqsavegrouptaginfo = new ReqSaveGroupTagInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28695));
			reqsavegrouptaginfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPSAVEGROUPTAGINFO_CID:
			rspsavegrouptaginfo = new RspSaveGroupTagInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28696));
			rspsavegrouptaginfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETGROUPINFOV2_CID:
			reqgetgroupinfov2 = new ReqGetGroupInfoV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28697));
			reqgetgroupinfov2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETGROUPINFOV2_CID:
			rspgetgroupinfov2 = new RspGetGroupInfoV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28698));
			rspgetgroupinfov2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETRANKGROUPLISTV2_CID:
			reqgetrankgrouplistv2 = new ReqGetRankGroupListV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28699));
			reqgetrankgrouplistv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETRANKGROUPLISTV2_CID:
			rspgetrankgrouplistv2 = new RspGetRankGroupListV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28700));
			rspgetrankgrouplistv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETRELEVANTGROUPLISTV2_CID:
			reqgetrelevantgrouplistv2 = new ReqGetRelevantGroupListv2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28701));
			reqgetrelevantgrouplistv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETRELEVANTGROUPLISTV2_CID:
			rspgetrelevantgrouplistv2 = new RspGetRelevantGroupListv2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28702));
			rspgetrelevantgrouplistv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETFILTERGROUPTAGLIST_CID:
			reqgetfiltergrouptaglist = new ReqGetFilterGroupTagList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28705));
			reqgetfiltergrouptaglist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETFILTERGROUPTAGLIST_CID:
			rspgetfiltergrouptaglist = new RspGetFilterGroupTagList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28706));
			rspgetfiltergrouptaglist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQCHANGEGROUPAPPLYSET_CID:
			reqchangegroupapplyset = new ReqChangeGroupApplySet();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28707));
			reqchangegroupapplyset.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPCHANGEGROUPAPPLYSET_CID:
			rspchangegroupapplyset = new RspChangeGroupApplySet();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28708));
			rspchangegroupapplyset.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQCREATEGROUPV2_CID:
			reqcreategroupv2 = new ReqCreateGroupV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28709));
			reqcreategroupv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPCREATEGROUPV2_CID:
			rspcreategroupv2 = new RspCreateGroupV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28710));
			rspcreategroupv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBCREATEROOM_CID:
			reqilvbcreateroom = new ReqIlvbCreateRoom();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29000));
			reqilvbcreateroom.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBCREATEROOM_CID:
			rspilvbcreateroom = new RspIlvbCreateRoom();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29001));
			rspilvbcreateroom.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBDESTROYROOM_CID:
			reqilvbdestroyroom = new ReqIlvbDestroyRoom();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29002));
			reqilvbdestroyroom.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBDESTROYROOM_CID:
			rspilvbdestroyroom = new RspIlvbDestroyRoom();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29003));
			rspilvbdestroyroom.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBROOMACTION_CID:
			reqilvbroomaction = new ReqIlvbRoomAction();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29004));
			reqilvbroomaction.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBROOMACTION_CID:
			rspilvbroomaction = new RspIlvbRoomAction();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29005));
			rspilvbroomaction.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBROOMSEATACTION_CID:
			reqilvbroomseataction = new ReqIlvbRoomSeatAction();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29006));
			reqilvbroomseataction.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBROOMSEATACTION_CID:
			rspilvbroomseataction = new RspIlvbRoomSeatAction();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29007));
			rspilvbroomseataction.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBGETROOMONSHOW_CID:
			reqilvbgetroomonshow = new ReqIlvbGetRoomOnShow();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29008));
			reqilvbgetroomonshow.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBGETROOMONSHOW_CID:
			rspilvbgetroomonshow = new RspIlvbGetRoomOnShow();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29009));
			rspilvbgetroomonshow.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBUPDATEROOM_CID:
			reqilvbupdateroom = new ReqIlvbUpdateRoom();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29010));
			reqilvbupdateroom.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBUPDATEROOM_CID:
			rspilvbupdateroom = new RspIlvbUpdateRoom();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29011));
			rspilvbupdateroom.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBROOMHEARTBEAT_CID:
			reqilvbroomheartbeat = new ReqIlvbRoomHeartBeat();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29012));
			reqilvbroomheartbeat.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBROOMHEARTBEAT_CID:
			rspilvbroomheartbeat = new RspIlvbRoomHeartBeat();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29013));
			rspilvbroomheartbeat.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBBROADCASTSHOW_CID:
			reqilvbbroadcastshow = new ReqIlvbBroadcastShow();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29016));
			reqilvbbroadcastshow.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBBROADCASTSHOW_CID:
			rspilvbbroadcastshow = new RspIlvbBroadcastShow();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29017));
			rspilvbbroadcastshow.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBROOMGETBWLIST_CID:
			reqilvbroomgetbwlist = new ReqIlvbRoomGetBWlist();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29020));
			reqilvbroomgetbwlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBROOMGETBWLIST_CID:
			rspilvbroomgetbwlist = new RspIlvbRoomGetBWlist();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29021));
			rspilvbroomgetbwlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBROOMADDBW_CID:
			reqilvbroomaddbw = new ReqIlvbRoomAddBW();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29022));
			reqilvbroomaddbw.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBROOMADDBW_CID:
			rspilvbroomaddbw = new RspIlvbRoomAddBW();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29023));
			rspilvbroomaddbw.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBROOMDELBW_CID:
			reqilvbroomdelbw = new ReqIlvbRoomDelBW();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29024));
			reqilvbroomdelbw.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBROOMDELBW_CID:
			rspilvbroomdelbw = new RspIlvbRoomDelBW();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29025));
			rspilvbroomdelbw.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBGETROOMAUDIENCEONSHOW_CID:
			reqilvbgetroomaudienceonshow = new ReqIlvbGetRoomAudienceOnShow();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29026));
			reqilvbgetroomaudienceonshow.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBGETROOMAUDIENCEONSHOW_CID:
			rspilvbgetroomaudienceonshow = new RspIlvbGetRoomAudienceOnShow();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29027));
			rspilvbgetroomaudienceonshow.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBSHOWINTERACTCHAT_CID:
			reqilvbshowinteractchat = new ReqIlvbShowInteractChat();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29028));
			reqilvbshowinteractchat.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBSHOWINTERACTCHAT_CID:
			rspilvbshowinteractchat = new RspIlvbShowInteractChat();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29029));
			rspilvbshowinteractchat.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBSHOWINTERACTPLAY_CID:
			reqilvbshowinteractplay = new ReqIlvbShowInteractPlay();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29030));
			reqilvbshowinteractplay.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBSHOWINTERACTPLAY_CID:
			rspilvbshowinteractplay = new RspIlvbShowInteractPlay();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29031));
			rspilvbshowinteractplay.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBSHOWINTERACTGIFTPRESENT_CID:
			reqilvbshowinteractgiftpresent = new ReqIlvbShowInteractGiftPresent();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29034));
			reqilvbshowinteractgiftpresent.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBSHOWINTERACTGIFTPRESENT_CID:
			rspilvbshowinteractgiftpresent = new RspIlvbShowInteractGiftPresent();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29035));
			rspilvbshowinteractgiftpresent.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBROOMCONTRIBUTERANKLIST_CID:
			reqilvbroomcontributeranklist = new ReqIlvbRoomContributeRankList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29042));
			reqilvbroomcontributeranklist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBROOMCONTRIBUTERANKLIST_CID:
			rspilvbroomcontributeranklist = new RspIlvbRoomContributeRankList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29043));
			rspilvbroomcontributeranklist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBGETUSERROOM_CID:
			reqilvbgetuserroom = new ReqIlvbGetUserRoom();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29048));
			reqilvbgetuserroom.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBGETUSERROOM_CID:
			rspilvbgetuserroom = new RspIlvbGetUserRoom();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29049));
			rspilvbgetuserroom.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQCHANGEILVBROOMPASSWD_CID:
			reqchangeilvbroompasswd = new ReqChangeIlvbRoomPasswd();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29052));
			reqchangeilvbroompasswd.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPCHANGEILVBROOMPASSWD_CID:
			rspchangeilvbroompasswd = new RspChangeIlvbRoomPasswd();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29053));
			rspchangeilvbroompasswd.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQILVBGETROOMONSHOWLISTV2_CID:
			reqilvbgetroomonshowlistv2 = new ReqIlvbGetRoomOnShowListV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29060));
			reqilvbgetroomonshowlistv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPILVBGETROOMONSHOWLISTV2_CID:
			rspilvbgetroomonshowlistv2 = new RspIlvbGetRoomOnShowListV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29061));
			rspilvbgetroomonshowlistv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPUBLICATIONDYNAMICSV2_CID:
			reqpublicationdynamicsv2 = new ReqPublicationDynamicsV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29102));
			reqpublicationdynamicsv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPUBLICATIONDYNAMICSV2_CID:
			rsppublicationdynamicsv2 = new RspPublicationDynamicsV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29103));
			rsppublicationdynamicsv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETSIGINFO_CID:
			reqgetsiginfo = new ReqGetSigInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29104));
			reqgetsiginfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETSIGINFO_CID:
			rspgetsiginfo = new RspGetSigInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29105));
			rspgetsiginfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQUNPACKPRIVATEREDPACKET_CID:
			requnpackprivateredpacket = new ReqUnpackPrivateRedPacket();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29108));
			requnpackprivateredpacket.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPUNPACKPRIVATEREDPACKET_CID:
			rspunpackprivateredpacket = new RspUnpackPrivateRedPacket();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29109));
			rspunpackprivateredpacket.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETFINGERGUESSINGCONFIG_CID:
			reqgetfingerguessingconfig = new ReqGetFingerGuessingConfig();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29112));
			reqgetfingerguessingconfig.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETFINGERGUESSINGCONFIG_CID:
			rspgetfingerguessingconfig = new RspGetFingerGuessingConfig();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29113));
			rspgetfingerguessingconfig.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETPRIVATEREDPACKETDETAIL_CID:
			reqgetprivateredpacketdetail = new ReqGetPrivateRedPacketDetail();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29118));
			reqgetprivateredpacketdetail.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETPRIVATEREDPACKETDETAIL_CID:
			rspgetprivateredpacketdetail = new RspGetPrivateRedPacketDetail();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29119));
			rspgetprivateredpacketdetail.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETPRIVATEREDPACKETLIST_CID:
			reqgetprivateredpacketlist = new ReqGetPrivateRedPacketList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29120));
			reqgetprivateredpacketlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETPRIVATEREDPACKETLIST_CID:
			rspgetprivateredpacketlist = new RspGetPrivateRedPacketList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29121));
			rspgetprivateredpacketlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETBIDINFO_CID:
			reqgetbidinfo = new ReqGetBidInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29128));
			reqgetbidinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETBIDINFO_CID:
			rspgetbidinfo = new RspGetBidInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29129));
			rspgetbidinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQBIDSUBMIT_CID:
			reqbidsubmit = new ReqBidSubmit();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29130));
			reqbidsubmit.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPBIDSUBMIT_CID:
			rspbidsubmit = new RspBidSubmit();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29131));
			rspbidsubmit.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETALLMEDAL_CID:
			reqgetallmedal = new ReqGetAllMedal();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29138));
			reqgetallmedal.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETALLMEDAL_CID:
			rspgetallmedal = new RspGetAllMedal();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29139));
			rspgetallmedal.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETCAIPIAOSWITCHERV2_CID:
			reqgetcaipiaoswitcherv2 = new ReqGetCaipiaoSwitcherV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29146));
			reqgetcaipiaoswitcherv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETCAIPIAOSWITCHERV2_CID:
			rspgetcaipiaoswitcherv2 = new RspGetCaipiaoSwitcherV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29147));
			rspgetcaipiaoswitcherv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETMEDALDETAILV2_CID:
			reqgetmedaldetailv2 = new ReqGetMedalDetailV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29188));
			reqgetmedaldetailv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETMEDALDETAILV2_CID:
			rspgetmedaldetailv2 = new RspGetMedalDetailV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29189));
			rspgetmedaldetailv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQUNPACKREDPACKETMINESWEEP_CID:
			requnpackredpacketminesweep = new ReqUnpackRedPacketMineSweep();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29198));
			requnpackredpacketminesweep.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPUNPACKREDPACKETMINESWEEP_CID:
			rspunpackredpacketminesweep = new RspUnpackRedPacketMineSweep();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29199));
			rspunpackredpacketminesweep.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPEIUPDATEUSERSTATUS_CID:
			reqpeiupdateuserstatus = new ReqPeiUpdateUserStatus();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29206));
			reqpeiupdateuserstatus.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPEIUPDATEUSERSTATUS_CID:
			rsppeiupdateuserstatus = new RspPeiUpdateUserStatus();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29207));
			rsppeiupdateuserstatus.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPEIGETUSERINFO_CID:
			reqpeigetuserinfo = new ReqPeiGetUserInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29208));
			reqpeigetuserinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPEIGETUSERINFO_CID:
			rsppeigetuserinfo = new RspPeiGetUserInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29209));
			rsppeigetuserinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQVERFYNETEASEMSGCODE_CID:
			reqverfyneteasemsgcode = new ReqVerfyNeteaseMsgCode();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29226));
			reqverfyneteasemsgcode.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPVERFYNETEASEMSGCODE_CID:
			rspverfyneteasemsgcode = new RspVerfyNeteaseMsgCode();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29227));
			rspverfyneteasemsgcode.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPEIUSERREPORTSESSION_CID:
			reqpeiuserreportsession = new ReqPeiUserReportSession();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29240));
			reqpeiuserreportsession.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPEIUSERREPORTSESSION_CID:
			rsppeiuserreportsession = new RspPeiUserReportSession();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29241));
			rsppeiuserreportsession.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETREDPACKETMINESWEEPPOND_CID:
			reqgetredpacketminesweeppond = new ReqGetRedPacketMineSweepPond();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29242));
			reqgetredpacketminesweeppond.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETREDPACKETMINESWEEPPOND_CID:
			rspgetredpacketminesweeppond = new RspGetRedPacketMineSweepPond();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29243));
			rspgetredpacketminesweeppond.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQCREATEREDPACKETMINESWEEPV2_CID:
			reqcreateredpacketminesweepv2 = new ReqCreateRedPacketMineSweepV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29254));
			reqcreateredpacketminesweepv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPCREATEREDPACKETMINESWEEPV2_CID:
			rspcreateredpacketminesweepv2 = new RspCreateRedPacketMineSweepV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29255));
			rspcreateredpacketminesweepv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQUNPACKRFV_CID:
			requnpackrfv = new ReqUnpackRFV();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29258));
			requnpackrfv.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPUNPACKRFV_CID:
			rspunpackrfv = new RspUnpackRFV();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29259));
			rspunpackrfv.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETRFVLIST_CID:
			reqgetrfvlist = new ReqGetRFVList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29262));
			reqgetrfvlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETRFVLIST_CID:
			rspgetrfvlist = new RspGetRFVList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29263));
			rspgetrfvlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETAPPCONFV3_CID:
			reqgetappconfv3 = new ReqGetAppConfV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29266));
			reqgetappconfv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETAPPCONFV3_CID:
			rspgetappconfv3 = new RspGetAppConfV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29267));
			rspgetappconfv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPEISESSIONACTIONNOTIFY_CID:
			reqpeisessionactionnotify = new ReqPeiSessionActionNotify();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29270));
			reqpeisessionactionnotify.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPEISESSIONACTIONNOTIFY_CID:
			rsppeisessionactionnotify = new RspPeiSessionActionNotify();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29271));
			rsppeisessionactionnotify.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPEISESSIONPREVCHECKV3_CID:
			reqpeisessionprevcheckv3 = new ReqPeiSessionPrevCheckV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29272));
			reqpeisessionprevcheckv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPEISESSIONPREVCHECKV3_CID:
			rsppeisessionprevcheckv3 = new RspPeiSessionPrevCheckV3();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29273));
			rsppeisessionprevcheckv3.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPEIGETSESSIONINFO_CID:
			reqpeigetsessioninfo = new ReqPeiGetSessionInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29274));
			reqpeigetsessioninfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPEIGETSESSIONINFO_CID:
			rsppeigetsessioninfo = new RspPeiGetSessionInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29275));
			rsppeigetsessioninfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPEIGENTOP3USERV2_CID:
			reqpeigentop3userv2 = new ReqPeiGenTop3UserV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29276));
			reqpeigentop3userv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPEIGENTOP3USERV2_CID:
			rsppeigentop3userv2 = new RspPeiGenTop3UserV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29277));
			rsppeigentop3userv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPEIDELIVERGIFT_CID:
			reqpeidelivergift = new ReqPeiDeliverGift();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29278));
			reqpeidelivergift.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPEIDELIVERGIFT_CID:
			rsppeidelivergift = new RspPeiDeliverGift();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29279));
			rsppeidelivergift.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETPEIGIFTLIST_CID:
			reqgetpeigiftlist = new ReqGetPeiGiftList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29284));
			reqgetpeigiftlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETPEIGIFTLIST_CID:
			rspgetpeigiftlist = new RspGetPeiGiftList();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29285));
			rspgetpeigiftlist.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQNIUNIUSTARTGAME_CID:
			reqniuniustartgame = new ReqNiuNiuStartGame();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29300));
			reqniuniustartgame.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQNIUNIUENDGAME_CID:
			reqniuniuendgame = new ReqNiuNiuEndGame();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29312));
			reqniuniuendgame.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQGETUSERINFO_CID:
			reqgetuserinfo = new ReqGetUserInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29400));
			reqgetuserinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPGETUSERINFO_CID:
			rspgetuserinfo = new RspGetUserInfo();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29401));
			rspgetuserinfo.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQSETBROADCASTPUSHSWITCH_CID:
			reqsetbroadcastpushswitch = new ReqSetBroadcastPushSwitch();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29402));
			reqsetbroadcastpushswitch.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPSETBROADCASTPUSHSWITCH_CID:
			rspsetbroadcastpushswitch = new RspSetBroadcastPushSwitch();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29403));
			rspsetbroadcastpushswitch.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQSETCHATTHRESHOLD_CID:
			reqsetchatthreshold = new ReqSetChatThreshold();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29404));
			reqsetchatthreshold.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPSETCHATTHRESHOLD_CID:
			rspsetchatthreshold = new RspSetChatThreshold();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29405));
			rspsetchatthreshold.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQRESETPASSWD_CID:
			reqresetpasswd = new ReqReSetPasswd();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29406));
			reqresetpasswd.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPRESETPASSWD_CID:
			rspresetpasswd = new RspReSetPasswd();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29407));
			rspresetpasswd.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQRESETPHONEACCOUNTPASSWDV2_CID:
			reqresetphoneaccountpasswdv2 = new ReqReSetPhoneAccountPasswdV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29408));
			reqresetphoneaccountpasswdv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPRESETPHONEACCOUNTPASSWDV2_CID:
			rspresetphoneaccountpasswdv2 = new RspReSetPhoneAccountPasswdV2();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29409));
			rspresetphoneaccountpasswdv2.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case REQPING_CID:
			reqping = new ReqPing();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29362));
			reqping.decode(_dec);
			_dec.endSequence(len_off);
			break;
		case RSPPING_CID:
			rspping = new RspPing();
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 29363));
			rspping.decode(_dec);
			_dec.endSequence(len_off);
			break;
		}
	}

	public void print( PrintStream _ps, int _indent ) {
		_ps.println("{ -- CHOICE --");
		switch (choiceId) {
		case REQISEXISTUSER_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqisexistuser = ");
			reqisexistuser.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPISEXISTUSER_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspisexistuser = ");
			rspisexistuser.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGOGIRLREGISTER_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgogirlregister = ");
			reqgogirlregister.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGOGIRLREGISTER_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgogirlregister = ");
			rspgogirlregister.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGOGIRLLOGIN_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgogirllogin = ");
			reqgogirllogin.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGOGIRLLOGIN_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgogirllogin = ");
			rspgogirllogin.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQCREATEALBUM_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqcreatealbum = ");
			reqcreatealbum.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPCREATEALBUM_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspcreatealbum = ");
			rspcreatealbum.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETALBUMLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetalbumlist = ");
			reqgetalbumlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETALBUMLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetalbumlist = ");
			rspgetalbumlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETUSERPROPERTY_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetuserproperty = ");
			reqgetuserproperty.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETUSERPROPERTY_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetuserproperty = ");
			rspgetuserproperty.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETPHOTOKEYLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetphotokeylist = ");
			reqgetphotokeylist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETPHOTOKEYLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetphotokeylist = ");
			rspgetphotokeylist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQUPLOADTOPICCONTENT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("requploadtopiccontent = ");
			requploadtopiccontent.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPUPLOADTOPICCONTENT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspuploadtopiccontent = ");
			rspuploadtopiccontent.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQADDCOMMENT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqaddcomment = ");
			reqaddcomment.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPADDCOMMENT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspaddcomment = ");
			rspaddcomment.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGOGIRLTRANSCHATDATA_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgogirltranschatdata = ");
			reqgogirltranschatdata.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGOGIRLTRANSCHATDATA_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgogirltranschatdata = ");
			rspgogirltranschatdata.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETGIFTLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetgiftlist = ");
			reqgetgiftlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETGIFTLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetgiftlist = ");
			rspgetgiftlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETGOGIRLVOICE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetgogirlvoice = ");
			reqgetgogirlvoice.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETGOGIRLVOICE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetgogirlvoice = ");
			rspgetgogirlvoice.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQUPLOADPERSONALPIC_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("requploadpersonalpic = ");
			requploadpersonalpic.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPUPLOADPERSONALPIC_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspuploadpersonalpic = ");
			rspuploadpersonalpic.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQUPDATEUSERINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("requpdateuserinfo = ");
			requpdateuserinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPUPDATEUSERINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspupdateuserinfo = ");
			rspupdateuserinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQAPPRECIATETOPIC_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqappreciatetopic = ");
			reqappreciatetopic.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPAPPRECIATETOPIC_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspappreciatetopic = ");
			rspappreciatetopic.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQDELETETOPIC_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqdeletetopic = ");
			reqdeletetopic.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPDELETETOPIC_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspdeletetopic = ");
			rspdeletetopic.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETRANKDATALIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetrankdatalist = ");
			reqgetrankdatalist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETRANKDATALIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetrankdatalist = ");
			rspgetrankdatalist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETFOLLOWLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetfollowlist = ");
			reqgetfollowlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETFOLLOWLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetfollowlist = ");
			rspgetfollowlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQADDFOLLOW_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqaddfollow = ");
			reqaddfollow.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPADDFOLLOW_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspaddfollow = ");
			rspaddfollow.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETRELATIONSHIP_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetrelationship = ");
			reqgetrelationship.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETRELATIONSHIP_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetrelationship = ");
			rspgetrelationship.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQTHIRDPARTYLOGIN_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqthirdpartylogin = ");
			reqthirdpartylogin.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPTHIRDPARTYLOGIN_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspthirdpartylogin = ");
			rspthirdpartylogin.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGOGIRLHEARTBEAT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgogirlheartbeat = ");
			reqgogirlheartbeat.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQLOGINOUT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqloginout = ");
			reqloginout.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPLOGINOUT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rsploginout = ");
			rsploginout.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETLATESTAPPINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetlatestappinfo = ");
			reqgetlatestappinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETLATESTAPPINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetlatestappinfo = ");
			rspgetlatestappinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQCHANGEPASSWD_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqchangepasswd = ");
			reqchangepasswd.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPCHANGEPASSWD_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspchangepasswd = ");
			rspchangepasswd.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGOGIRLADDSUGGESTION_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgogirladdsuggestion = ");
			reqgogirladdsuggestion.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGOGIRLADDSUGGESTION_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgogirladdsuggestion = ");
			rspgogirladdsuggestion.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETFOLLOWSHOWINFOLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetfollowshowinfolist = ");
			reqgetfollowshowinfolist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETFOLLOWSHOWINFOLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetfollowshowinfolist = ");
			rspgetfollowshowinfolist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQDELALBUMPIC_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqdelalbumpic = ");
			reqdelalbumpic.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPDELALBUMPIC_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspdelalbumpic = ");
			rspdelalbumpic.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQDELALBUM_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqdelalbum = ");
			reqdelalbum.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPDELALBUM_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspdelalbum = ");
			rspdelalbum.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETEXCHANGEURL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetexchangeurl = ");
			reqgetexchangeurl.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETEXCHANGEURL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetexchangeurl = ");
			rspgetexchangeurl.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETFANSLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetfanslist = ");
			reqgetfanslist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETFANSLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetfanslist = ");
			rspgetfanslist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETSHAREDATA_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetsharedata = ");
			reqgetsharedata.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETSHAREDATA_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetsharedata = ");
			rspgetsharedata.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQFEEDBACKKISS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqfeedbackkiss = ");
			reqfeedbackkiss.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPFEEDBACKKISS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspfeedbackkiss = ");
			rspfeedbackkiss.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGOGIRLCLOSECONN_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgogirlcloseconn = ");
			reqgogirlcloseconn.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQDELSKILL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqdelskill = ");
			reqdelskill.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPDELSKILL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspdelskill = ");
			rspdelskill.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETSINGLESKILLINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetsingleskillinfo = ");
			reqgetsingleskillinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETSINGLESKILLINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetsingleskillinfo = ");
			rspgetsingleskillinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETFRESHTASKLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetfreshtasklist = ");
			reqgetfreshtasklist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETFRESHTASKLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetfreshtasklist = ");
			rspgetfreshtasklist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETDAILYTASKLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetdailytasklist = ");
			reqgetdailytasklist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETDAILYTASKLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetdailytasklist = ");
			rspgetdailytasklist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGOGIRLCONNSVRV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgogirlconnsvrv2 = ");
			reqgogirlconnsvrv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGOGIRLCONNSVRV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgogirlconnsvrv2 = ");
			rspgogirlconnsvrv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQDELREPLY_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqdelreply = ");
			reqdelreply.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPDELREPLY_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspdelreply = ");
			rspdelreply.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQADDFOOTPRINT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqaddfootprint = ");
			reqaddfootprint.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQSENDBROADCASTVOICE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqsendbroadcastvoice = ");
			reqsendbroadcastvoice.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPSENDBROADCASTVOICE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspsendbroadcastvoice = ");
			rspsendbroadcastvoice.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQDELIVERGIFTV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqdelivergiftv2 = ");
			reqdelivergiftv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPDELIVERGIFTV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspdelivergiftv2 = ");
			rspdelivergiftv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETRECHARGENOV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetrechargenov2 = ");
			reqgetrechargenov2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETRECHARGENOV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetrechargenov2 = ");
			rspgetrechargenov2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGOGIRLTRANSOTHERDATA_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgogirltransotherdata = ");
			reqgogirltransotherdata.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQTIPOFFSKILL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqtipoffskill = ");
			reqtipoffskill.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPTIPOFFSKILL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rsptipoffskill = ");
			rsptipoffskill.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQFINISHSHARETASK_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqfinishsharetask = ");
			reqfinishsharetask.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQUPDATEGROUPINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("requpdategroupinfo = ");
			requpdategroupinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPUPDATEGROUPINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspupdategroupinfo = ");
			rspupdategroupinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETGROUPINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetgroupinfo = ");
			reqgetgroupinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETGROUPINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetgroupinfo = ");
			rspgetgroupinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETGROUPMEMBERLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetgroupmemberlist = ");
			reqgetgroupmemberlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETGROUPMEMBERLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetgroupmemberlist = ");
			rspgetgroupmemberlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQAPPLYJOINGROUP_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqapplyjoingroup = ");
			reqapplyjoingroup.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPAPPLYJOINGROUP_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspapplyjoingroup = ");
			rspapplyjoingroup.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGOGIRLGROUPCHAT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgogirlgroupchat = ");
			reqgogirlgroupchat.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGOGIRLGROUPCHAT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgogirlgroupchat = ");
			rspgogirlgroupchat.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETBLACKLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetblacklist = ");
			reqgetblacklist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETBLACKLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetblacklist = ");
			rspgetblacklist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETREDPACKETDETAIL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetredpacketdetail = ");
			reqgetredpacketdetail.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETREDPACKETDETAIL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetredpacketdetail = ");
			rspgetredpacketdetail.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQUNPACKREDPACKET_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("requnpackredpacket = ");
			requnpackredpacket.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPUNPACKREDPACKET_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspunpackredpacket = ");
			rspunpackredpacket.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQVERIFYUID_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqverifyuid = ");
			reqverifyuid.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPVERIFYUID_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspverifyuid = ");
			rspverifyuid.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQADDSKILLDEAL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqaddskilldeal = ");
			reqaddskilldeal.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPADDSKILLDEAL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspaddskilldeal = ");
			rspaddskilldeal.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETSKILLINTERESTUSERLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetskillinterestuserlist = ");
			reqgetskillinterestuserlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETSKILLINTERESTUSERLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetskillinterestuserlist = ");
			rspgetskillinterestuserlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETSKILLDEALLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetskilldeallist = ");
			reqgetskilldeallist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETSKILLDEALLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetskilldeallist = ");
			rspgetskilldeallist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQCONFIRMSKILLDEAL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqconfirmskilldeal = ");
			reqconfirmskilldeal.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPCONFIRMSKILLDEAL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspconfirmskilldeal = ");
			rspconfirmskilldeal.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETDELIVERREDPACKETLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetdeliverredpacketlist = ");
			reqgetdeliverredpacketlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETDELIVERREDPACKETLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetdeliverredpacketlist = ");
			rspgetdeliverredpacketlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQAPPEALSKILLDEAL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqappealskilldeal = ");
			reqappealskilldeal.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPAPPEALSKILLDEAL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspappealskilldeal = ");
			rspappealskilldeal.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETADVURLV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetadvurlv3 = ");
			reqgetadvurlv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETADVURLV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetadvurlv3 = ");
			rspgetadvurlv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETBROADCASTLISTBYID_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetbroadcastlistbyid = ");
			reqgetbroadcastlistbyid.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETBROADCASTLISTBYID_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetbroadcastlistbyid = ");
			rspgetbroadcastlistbyid.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQSENDCOLORFULBROADCAST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqsendcolorfulbroadcast = ");
			reqsendcolorfulbroadcast.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPSENDCOLORFULBROADCAST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspsendcolorfulbroadcast = ");
			rspsendcolorfulbroadcast.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETMSGCODE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetmsgcode = ");
			reqgetmsgcode.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETMSGCODE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetmsgcode = ");
			rspgetmsgcode.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQVERIFYMSGCODE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqverifymsgcode = ");
			reqverifymsgcode.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPVERIFYMSGCODE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspverifymsgcode = ");
			rspverifymsgcode.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQBINDPHONE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqbindphone = ");
			reqbindphone.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPBINDPHONE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspbindphone = ");
			rspbindphone.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETPRIVILEGESTATUS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetprivilegestatus = ");
			reqgetprivilegestatus.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETPRIVILEGESTATUS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetprivilegestatus = ");
			rspgetprivilegestatus.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQCHANGEPHONEPASSWD_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqchangephonepasswd = ");
			reqchangephonepasswd.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPCHANGEPHONEPASSWD_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspchangephonepasswd = ");
			rspchangephonepasswd.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETRANKGROUPLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetrankgrouplist = ");
			reqgetrankgrouplist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETRANKGROUPLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetrankgrouplist = ");
			rspgetrankgrouplist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQUPDATEALIAS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("requpdatealias = ");
			requpdatealias.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPUPDATEALIAS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspupdatealias = ");
			rspupdatealias.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQDELFOLLOWBYUID_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqdelfollowbyuid = ");
			reqdelfollowbyuid.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPDELFOLLOWBYUID_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspdelfollowbyuid = ");
			rspdelfollowbyuid.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETSMILECONF_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetsmileconf = ");
			reqgetsmileconf.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETSMILECONF_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetsmileconf = ");
			rspgetsmileconf.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETSMILEVOICE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetsmilevoice = ");
			reqgetsmilevoice.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETSMILEVOICE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetsmilevoice = ");
			rspgetsmilevoice.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQADDTOPICV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqaddtopicv2 = ");
			reqaddtopicv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPADDTOPICV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspaddtopicv2 = ");
			rspaddtopicv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQUPLOADALBUMPICV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("requploadalbumpicv2 = ");
			requploadalbumpicv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPUPLOADALBUMPICV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspuploadalbumpicv2 = ");
			rspuploadalbumpicv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETRELEVANTCOUNTER_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetrelevantcounter = ");
			reqgetrelevantcounter.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETRELEVANTCOUNTER_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetrelevantcounter = ");
			rspgetrelevantcounter.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETGIFTSHOWLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetgiftshowlist = ");
			reqgetgiftshowlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETGIFTSHOWLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetgiftshowlist = ");
			rspgetgiftshowlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETDISTANCE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetdistance = ");
			reqgetdistance.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETDISTANCE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetdistance = ");
			rspgetdistance.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPLAYDARE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqplaydare = ");
			reqplaydare.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPLAYDARE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspplaydare = ");
			rspplaydare.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQTRUTHANSWER_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqtruthanswer = ");
			reqtruthanswer.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPTRUTHANSWER_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rsptruthanswer = ");
			rsptruthanswer.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPUBLICATIONDYNAMICS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqpublicationdynamics = ");
			reqpublicationdynamics.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQDELETEDYNAMICS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqdeletedynamics = ");
			reqdeletedynamics.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPDELETEDYNAMICS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspdeletedynamics = ");
			rspdeletedynamics.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETAWARDGIFTLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetawardgiftlist = ");
			reqgetawardgiftlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETAWARDGIFTLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetawardgiftlist = ");
			rspgetawardgiftlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETAWARDTIPINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetawardtipinfo = ");
			reqgetawardtipinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETAWARDTIPINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetawardtipinfo = ");
			rspgetawardtipinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPRIVATECHAT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqprivatechat = ");
			reqprivatechat.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPRIVATECHAT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspprivatechat = ");
			rspprivatechat.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETSKILLINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetskillinfo = ");
			reqgetskillinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETSKILLINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetskillinfo = ");
			rspgetskillinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQADDSKILLV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqaddskillv2 = ");
			reqaddskillv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPADDSKILLV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspaddskillv2 = ");
			rspaddskillv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETPERSONSKILLINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetpersonskillinfo = ");
			reqgetpersonskillinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETPERSONSKILLINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetpersonskillinfo = ");
			rspgetpersonskillinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETSKILLGIFTLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetskillgiftlist = ");
			reqgetskillgiftlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETSKILLGIFTLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetskillgiftlist = ");
			rspgetskillgiftlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETSKILLTIPINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetskilltipinfo = ");
			reqgetskilltipinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETSKILLTIPINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetskilltipinfo = ");
			rspgetskilltipinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQSNDSKILLINVITE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqsndskillinvite = ");
			reqsndskillinvite.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPSNDSKILLINVITE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspsndskillinvite = ");
			rspsndskillinvite.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQSKILLINVITERESULT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqskillinviteresult = ");
			reqskillinviteresult.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPSKILLINVITERESULT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspskillinviteresult = ");
			rspskillinviteresult.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETUSERLISTBYUIDV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetuserlistbyuidv3 = ");
			reqgetuserlistbyuidv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETUSERLISTBYUIDV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetuserlistbyuidv3 = ");
			rspgetuserlistbyuidv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETNEARBYUSERLISTV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetnearbyuserlistv3 = ");
			reqgetnearbyuserlistv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETNEARBYUSERLISTV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetnearbyuserlistv3 = ");
			rspgetnearbyuserlistv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETONLINEUSERLISTV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetonlineuserlistv3 = ");
			reqgetonlineuserlistv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETONLINEUSERLISTV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetonlineuserlistv3 = ");
			rspgetonlineuserlistv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETANONYMNICKINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetanonymnickinfo = ");
			reqgetanonymnickinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETANONYMNICKINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetanonymnickinfo = ");
			rspgetanonymnickinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETUSEANONYMNICKINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetuseanonymnickinfo = ");
			reqgetuseanonymnickinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETUSEANONYMNICKINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetuseanonymnickinfo = ");
			rspgetuseanonymnickinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPARTICIPATEAWARDV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqparticipateawardv2 = ");
			reqparticipateawardv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPARTICIPATEAWARDV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspparticipateawardv2 = ");
			rspparticipateawardv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPRIVATECHATV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqprivatechatv2 = ");
			reqprivatechatv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPRIVATECHATV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspprivatechatv2 = ");
			rspprivatechatv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETAWARDDETAILV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetawarddetailv3 = ");
			reqgetawarddetailv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETAWARDDETAILV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetawarddetailv3 = ");
			rspgetawarddetailv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQSNDAWARDV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqsndawardv2 = ");
			reqsndawardv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPSNDAWARDV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspsndawardv2 = ");
			rspsndawardv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETREDPACKETINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetredpacketinfo = ");
			reqgetredpacketinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETREDPACKETINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetredpacketinfo = ");
			rspgetredpacketinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQUNPACKREDPACKETBET_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("requnpackredpacketbet = ");
			requnpackredpacketbet.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPUNPACKREDPACKETBET_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspunpackredpacketbet = ");
			rspunpackredpacketbet.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETREDPACKETBETSTATUS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetredpacketbetstatus = ");
			reqgetredpacketbetstatus.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETREDPACKETBETSTATUS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetredpacketbetstatus = ");
			rspgetredpacketbetstatus.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETBINDANONYMNICKEX_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetbindanonymnickex = ");
			reqgetbindanonymnickex.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETBINDANONYMNICKEX_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetbindanonymnickex = ");
			rspgetbindanonymnickex.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQDELIVERGIFTV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqdelivergiftv3 = ");
			reqdelivergiftv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPDELIVERGIFTV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspdelivergiftv3 = ");
			rspdelivergiftv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQCREATEREDPACKETV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqcreateredpacketv2 = ");
			reqcreateredpacketv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPCREATEREDPACKETV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspcreateredpacketv2 = ");
			rspcreateredpacketv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQUNPACKREDPACKETV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("requnpackredpacketv2 = ");
			requnpackredpacketv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPUNPACKREDPACKETV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspunpackredpacketv2 = ");
			rspunpackredpacketv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPUNPACKREDPACKETBETV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspunpackredpacketbetv2 = ");
			rspunpackredpacketbetv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETREDPACKETBETSTATUSV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetredpacketbetstatusv2 = ");
			rspgetredpacketbetstatusv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETREDPACKETSTATUS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetredpacketstatus = ");
			reqgetredpacketstatus.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETREDPACKETSTATUS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetredpacketstatus = ");
			rspgetredpacketstatus.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETAVAILREDPACKETLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetavailredpacketlist = ");
			reqgetavailredpacketlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETAVAILREDPACKETLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetavailredpacketlist = ");
			rspgetavailredpacketlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETAVAILREDPACKETLISTV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetavailredpacketlistv2 = ");
			rspgetavailredpacketlistv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETAPPCONFV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetappconfv2 = ");
			reqgetappconfv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETAPPCONFV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetappconfv2 = ");
			rspgetappconfv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETAWARDINFOV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetawardinfov2 = ");
			reqgetawardinfov2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETAWARDINFOV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetawardinfov2 = ");
			rspgetawardinfov2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPUBLICATIONAWARDV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqpublicationawardv3 = ");
			reqpublicationawardv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPUBLICATIONAWARDV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rsppublicationawardv3 = ");
			rsppublicationawardv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETAWARDGIFTLISTV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetawardgiftlistv2 = ");
			reqgetawardgiftlistv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETAWARDGIFTLISTV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetawardgiftlistv2 = ");
			rspgetawardgiftlistv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETGROUPTAGLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetgrouptaglist = ");
			reqgetgrouptaglist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETGROUPTAGLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetgrouptaglist = ");
			rspgetgrouptaglist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQSAVEGROUPTAGINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqsavegrouptaginfo = ");
			reqsavegrouptaginfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPSAVEGROUPTAGINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspsavegrouptaginfo = ");
			rspsavegrouptaginfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETGROUPINFOV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetgroupinfov2 = ");
			reqgetgroupinfov2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETGROUPINFOV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetgroupinfov2 = ");
			rspgetgroupinfov2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETRANKGROUPLISTV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetrankgrouplistv2 = ");
			reqgetrankgrouplistv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETRANKGROUPLISTV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetrankgrouplistv2 = ");
			rspgetrankgrouplistv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETRELEVANTGROUPLISTV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetrelevantgrouplistv2 = ");
			reqgetrelevantgrouplistv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETRELEVANTGROUPLISTV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetrelevantgrouplistv2 = ");
			rspgetrelevantgrouplistv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETFILTERGROUPTAGLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetfiltergrouptaglist = ");
			reqgetfiltergrouptaglist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETFILTERGROUPTAGLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetfiltergrouptaglist = ");
			rspgetfiltergrouptaglist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQCHANGEGROUPAPPLYSET_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqchangegroupapplyset = ");
			reqchangegroupapplyset.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPCHANGEGROUPAPPLYSET_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspchangegroupapplyset = ");
			rspchangegroupapplyset.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQCREATEGROUPV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqcreategroupv2 = ");
			reqcreategroupv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPCREATEGROUPV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspcreategroupv2 = ");
			rspcreategroupv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBCREATEROOM_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbcreateroom = ");
			reqilvbcreateroom.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBCREATEROOM_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbcreateroom = ");
			rspilvbcreateroom.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBDESTROYROOM_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbdestroyroom = ");
			reqilvbdestroyroom.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBDESTROYROOM_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbdestroyroom = ");
			rspilvbdestroyroom.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBROOMACTION_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbroomaction = ");
			reqilvbroomaction.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBROOMACTION_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbroomaction = ");
			rspilvbroomaction.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBROOMSEATACTION_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbroomseataction = ");
			reqilvbroomseataction.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBROOMSEATACTION_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbroomseataction = ");
			rspilvbroomseataction.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBGETROOMONSHOW_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbgetroomonshow = ");
			reqilvbgetroomonshow.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBGETROOMONSHOW_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbgetroomonshow = ");
			rspilvbgetroomonshow.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBUPDATEROOM_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbupdateroom = ");
			reqilvbupdateroom.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBUPDATEROOM_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbupdateroom = ");
			rspilvbupdateroom.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBROOMHEARTBEAT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbroomheartbeat = ");
			reqilvbroomheartbeat.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBROOMHEARTBEAT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbroomheartbeat = ");
			rspilvbroomheartbeat.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBBROADCASTSHOW_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbbroadcastshow = ");
			reqilvbbroadcastshow.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBBROADCASTSHOW_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbbroadcastshow = ");
			rspilvbbroadcastshow.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBROOMGETBWLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbroomgetbwlist = ");
			reqilvbroomgetbwlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBROOMGETBWLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbroomgetbwlist = ");
			rspilvbroomgetbwlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBROOMADDBW_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbroomaddbw = ");
			reqilvbroomaddbw.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBROOMADDBW_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbroomaddbw = ");
			rspilvbroomaddbw.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBROOMDELBW_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbroomdelbw = ");
			reqilvbroomdelbw.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBROOMDELBW_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbroomdelbw = ");
			rspilvbroomdelbw.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBGETROOMAUDIENCEONSHOW_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbgetroomaudienceonshow = ");
			reqilvbgetroomaudienceonshow.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBGETROOMAUDIENCEONSHOW_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbgetroomaudienceonshow = ");
			rspilvbgetroomaudienceonshow.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBSHOWINTERACTCHAT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbshowinteractchat = ");
			reqilvbshowinteractchat.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBSHOWINTERACTCHAT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbshowinteractchat = ");
			rspilvbshowinteractchat.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBSHOWINTERACTPLAY_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbshowinteractplay = ");
			reqilvbshowinteractplay.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBSHOWINTERACTPLAY_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbshowinteractplay = ");
			rspilvbshowinteractplay.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBSHOWINTERACTGIFTPRESENT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbshowinteractgiftpresent = ");
			reqilvbshowinteractgiftpresent.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBSHOWINTERACTGIFTPRESENT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbshowinteractgiftpresent = ");
			rspilvbshowinteractgiftpresent.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBROOMCONTRIBUTERANKLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbroomcontributeranklist = ");
			reqilvbroomcontributeranklist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBROOMCONTRIBUTERANKLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbroomcontributeranklist = ");
			rspilvbroomcontributeranklist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBGETUSERROOM_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbgetuserroom = ");
			reqilvbgetuserroom.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBGETUSERROOM_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbgetuserroom = ");
			rspilvbgetuserroom.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQCHANGEILVBROOMPASSWD_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqchangeilvbroompasswd = ");
			reqchangeilvbroompasswd.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPCHANGEILVBROOMPASSWD_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspchangeilvbroompasswd = ");
			rspchangeilvbroompasswd.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQILVBGETROOMONSHOWLISTV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqilvbgetroomonshowlistv2 = ");
			reqilvbgetroomonshowlistv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPILVBGETROOMONSHOWLISTV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspilvbgetroomonshowlistv2 = ");
			rspilvbgetroomonshowlistv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPUBLICATIONDYNAMICSV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqpublicationdynamicsv2 = ");
			reqpublicationdynamicsv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPUBLICATIONDYNAMICSV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rsppublicationdynamicsv2 = ");
			rsppublicationdynamicsv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETSIGINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetsiginfo = ");
			reqgetsiginfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETSIGINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetsiginfo = ");
			rspgetsiginfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQUNPACKPRIVATEREDPACKET_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("requnpackprivateredpacket = ");
			requnpackprivateredpacket.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPUNPACKPRIVATEREDPACKET_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspunpackprivateredpacket = ");
			rspunpackprivateredpacket.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETFINGERGUESSINGCONFIG_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetfingerguessingconfig = ");
			reqgetfingerguessingconfig.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETFINGERGUESSINGCONFIG_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetfingerguessingconfig = ");
			rspgetfingerguessingconfig.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETPRIVATEREDPACKETDETAIL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetprivateredpacketdetail = ");
			reqgetprivateredpacketdetail.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETPRIVATEREDPACKETDETAIL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetprivateredpacketdetail = ");
			rspgetprivateredpacketdetail.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETPRIVATEREDPACKETLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetprivateredpacketlist = ");
			reqgetprivateredpacketlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETPRIVATEREDPACKETLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetprivateredpacketlist = ");
			rspgetprivateredpacketlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETBIDINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetbidinfo = ");
			reqgetbidinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETBIDINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetbidinfo = ");
			rspgetbidinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQBIDSUBMIT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqbidsubmit = ");
			reqbidsubmit.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPBIDSUBMIT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspbidsubmit = ");
			rspbidsubmit.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETALLMEDAL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetallmedal = ");
			reqgetallmedal.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETALLMEDAL_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetallmedal = ");
			rspgetallmedal.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETCAIPIAOSWITCHERV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetcaipiaoswitcherv2 = ");
			reqgetcaipiaoswitcherv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETCAIPIAOSWITCHERV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetcaipiaoswitcherv2 = ");
			rspgetcaipiaoswitcherv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETMEDALDETAILV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetmedaldetailv2 = ");
			reqgetmedaldetailv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETMEDALDETAILV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetmedaldetailv2 = ");
			rspgetmedaldetailv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQUNPACKREDPACKETMINESWEEP_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("requnpackredpacketminesweep = ");
			requnpackredpacketminesweep.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPUNPACKREDPACKETMINESWEEP_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspunpackredpacketminesweep = ");
			rspunpackredpacketminesweep.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPEIUPDATEUSERSTATUS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqpeiupdateuserstatus = ");
			reqpeiupdateuserstatus.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPEIUPDATEUSERSTATUS_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rsppeiupdateuserstatus = ");
			rsppeiupdateuserstatus.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPEIGETUSERINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqpeigetuserinfo = ");
			reqpeigetuserinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPEIGETUSERINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rsppeigetuserinfo = ");
			rsppeigetuserinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQVERFYNETEASEMSGCODE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqverfyneteasemsgcode = ");
			reqverfyneteasemsgcode.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPVERFYNETEASEMSGCODE_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspverfyneteasemsgcode = ");
			rspverfyneteasemsgcode.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPEIUSERREPORTSESSION_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqpeiuserreportsession = ");
			reqpeiuserreportsession.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPEIUSERREPORTSESSION_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rsppeiuserreportsession = ");
			rsppeiuserreportsession.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETREDPACKETMINESWEEPPOND_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetredpacketminesweeppond = ");
			reqgetredpacketminesweeppond.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETREDPACKETMINESWEEPPOND_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetredpacketminesweeppond = ");
			rspgetredpacketminesweeppond.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQCREATEREDPACKETMINESWEEPV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqcreateredpacketminesweepv2 = ");
			reqcreateredpacketminesweepv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPCREATEREDPACKETMINESWEEPV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspcreateredpacketminesweepv2 = ");
			rspcreateredpacketminesweepv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQUNPACKRFV_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("requnpackrfv = ");
			requnpackrfv.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPUNPACKRFV_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspunpackrfv = ");
			rspunpackrfv.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETRFVLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetrfvlist = ");
			reqgetrfvlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETRFVLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetrfvlist = ");
			rspgetrfvlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETAPPCONFV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetappconfv3 = ");
			reqgetappconfv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETAPPCONFV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetappconfv3 = ");
			rspgetappconfv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPEISESSIONACTIONNOTIFY_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqpeisessionactionnotify = ");
			reqpeisessionactionnotify.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPEISESSIONACTIONNOTIFY_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rsppeisessionactionnotify = ");
			rsppeisessionactionnotify.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPEISESSIONPREVCHECKV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqpeisessionprevcheckv3 = ");
			reqpeisessionprevcheckv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPEISESSIONPREVCHECKV3_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rsppeisessionprevcheckv3 = ");
			rsppeisessionprevcheckv3.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPEIGETSESSIONINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqpeigetsessioninfo = ");
			reqpeigetsessioninfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPEIGETSESSIONINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rsppeigetsessioninfo = ");
			rsppeigetsessioninfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPEIGENTOP3USERV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqpeigentop3userv2 = ");
			reqpeigentop3userv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPEIGENTOP3USERV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rsppeigentop3userv2 = ");
			rsppeigentop3userv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPEIDELIVERGIFT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqpeidelivergift = ");
			reqpeidelivergift.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPEIDELIVERGIFT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rsppeidelivergift = ");
			rsppeidelivergift.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETPEIGIFTLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetpeigiftlist = ");
			reqgetpeigiftlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETPEIGIFTLIST_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetpeigiftlist = ");
			rspgetpeigiftlist.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQNIUNIUSTARTGAME_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqniuniustartgame = ");
			reqniuniustartgame.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQNIUNIUENDGAME_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqniuniuendgame = ");
			reqniuniuendgame.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQGETUSERINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqgetuserinfo = ");
			reqgetuserinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPGETUSERINFO_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspgetuserinfo = ");
			rspgetuserinfo.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQSETBROADCASTPUSHSWITCH_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqsetbroadcastpushswitch = ");
			reqsetbroadcastpushswitch.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPSETBROADCASTPUSHSWITCH_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspsetbroadcastpushswitch = ");
			rspsetbroadcastpushswitch.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQSETCHATTHRESHOLD_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqsetchatthreshold = ");
			reqsetchatthreshold.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPSETCHATTHRESHOLD_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspsetchatthreshold = ");
			rspsetchatthreshold.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQRESETPASSWD_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqresetpasswd = ");
			reqresetpasswd.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPRESETPASSWD_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspresetpasswd = ");
			rspresetpasswd.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQRESETPHONEACCOUNTPASSWDV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqresetphoneaccountpasswdv2 = ");
			reqresetphoneaccountpasswdv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPRESETPHONEACCOUNTPASSWDV2_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspresetphoneaccountpasswdv2 = ");
			rspresetphoneaccountpasswdv2.print(_ps, _indent + 2);
			_ps.println();
			break;
		case REQPING_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("reqping = ");
			reqping.print(_ps, _indent + 2);
			_ps.println();
			break;
		case RSPPING_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			_ps.print("rspping = ");
			rspping.print(_ps, _indent + 2);
			_ps.println();
			break;
		}
		for (int i = 0; i < _indent; i++ )
			_ps.print(' ');
		_ps.print("}");
	}

	public void print( PrintStream _ps ) {
		print(_ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		print(ps);
		ps.close();
		return bos.toString();
	}
}
