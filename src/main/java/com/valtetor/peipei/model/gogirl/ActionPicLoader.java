package com.valtetor.peipei.model.gogirl;

/**
 * The activity picture of the config ("pic_key"), downloaded and kept like the splash picture.
 */
public class ActionPicLoader extends PicLoader {
}
