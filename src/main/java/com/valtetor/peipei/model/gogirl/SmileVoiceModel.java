/*
 * Downloads one smile's voice data and writes it into that smile's directory after emptying the
 * directory. requestSmileVoice records the file name to save under and sends the id in the usual
 * YdmxMsg envelope. onResponse checks the code and both names, clears the directory, then hands
 * the bytes to StorageHelper.saveVoice. Each instance holds one save path, so separate downloads
 * need separate instances, as SmileConfModel creates.
 */
package com.valtetor.peipei.model.gogirl;

import android.text.TextUtils;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetSmileVoice;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSmileVoice;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.StorageHelper;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

import java.io.File;

public class SmileVoiceModel extends AsnBase implements ResponseHandler {
    
	/**
	 * Set by requestSmileVoice and read in onResponse; a second request on the same instance
	 * replaces it before the first reply is handled.
	 */
	private  String savePath;
	public SmileVoiceModel(){

	}
	
    public void requestSmileVoice(byte[] auth, int appVer, String id,String savepath) {

        YdmxMsg ydmx = AsnBase.createYdmx(auth, appVer);

        ReqGetSmileVoice reqGetSmileVoice = new ReqGetSmileVoice();
        // id.getBytes() uses the platform default charset, and the reply's smileid is decoded back
        // the same way in onResponse.
        reqGetSmileVoice.smileid = id.getBytes();
        savePath = savepath;
        GoGirlPkt gogirlpkt = new GoGirlPkt();
        gogirlpkt.choiceId = GoGirlPkt.REQGETSMILEVOICE_CID;
        gogirlpkt.reqgetsmilevoice = reqGetSmileVoice;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlpkt;

        ydmx.body = pkts;
        byte[] content = encode(ydmx);

        NetRequest request = new NetRequest(content, this,false);

            NetManager.getInstance().sendRequest(request);
        
    }

    @Override
    public void onResponse(byte[] outPktBuf) {

        YdmxMsg ydmx = (YdmxMsg) AsnBase.decode(outPktBuf);

        GoGirlPkt gogirlpkt = ydmx.body.gogirlpkt;

        RspGetSmileVoice rspGetSmileVoice = gogirlpkt.rspgetsmilevoice;

        int retCode = rspGetSmileVoice.retcode.intValue();
        
        if(checkRetCode(retCode)){
        	
            // The directory is chosen from the smile id echoed in the reply, not from the id that
            // was requested.
            String smileID = new String(rspGetSmileVoice.smileid);
            // Both names must be plain single path components before anything is deleted or
            // written; a rejected reply leaves the disk untouched.
            if (!isPlainName(smileID) || !isPlainName(savePath)) {
                return;
            }
            //先获取该语音的文件夹路径
            String saveDir = StorageHelper.getInstance().getSmileDir(smileID);
            
            // An empty directory path skips both the clearing and the save.
            if(!TextUtils.isEmpty(saveDir)){
            	
               File file = new File(saveDir);
               
               if(file != null && file.exists()){
            	   
            	   // listFiles returns null when the path is not a readable directory, hence the
            	   // null check below.
            	   File[] filesList = file.listFiles();
            	  if(filesList != null && filesList.length != 0){
            		  
            		  // Every file in the directory is deleted, not only an older copy of this
            		  // voice, and the results of delete are not checked.
            		  for(File tempFile : filesList){
            			  //先删除该路径下的文件
            			  tempFile.delete();
            		  }
            	  }
               }
               //再将文件存进去
               StorageHelper.getInstance().saveVoice(rspGetSmileVoice.voice,saveDir,savePath);
            }
        }
    }

    /**
     * Failures are ignored: nothing is retried and the directory is left as it was.
     */
    @Override
    public void onError(int failType) {

    }

    /**
     * Same rule as in SmileConfModel: a non-empty name equal to its own last path component and
     * not "." or "..".
     */
    private static boolean isPlainName(String name) {
        return name != null && name.length() > 0 && !".".equals(name)
                && !"..".equals(name) && new File(name).getName().equals(name);
    }

}
