/*
 * Holds the server address and site id, both read from the app's string resources when the class
 * first loads, plus fixed request identifiers. The identifiers come in two forms: some are ready
 * "act=" query pairs and others are bare names.
 */
package com.evrorex.tcp001.network;

import com.evrorex.tcp001.IApplication;
import com.evrorex.tcp001.MCResource;

public class HttpType {
    /**
     * This must stay above URL and SITEID: static initializers run in textual order, so moving it
     * below them would leave res null when they are computed.
     */
    private static MCResource res = MCResource.getInstance();
    /**
     * Resolved during static initialization, so the application singleton and its context must
     * already exist the first time any member of this class is touched.
     */
    public static final String URL = IApplication.getInstance().getApplicationContext().getString(res.getStringId("site"));

    public static final String SITEID = IApplication.getInstance().getApplicationContext().getString(res.getStringId("siteid"));

    /**
     * VERSION through LOGIN and REPASSWORD carry the act= prefix, while most list and search names
     * below are bare, so the two groups are not interchangeable when building a request.
     */
    public static final String VERSION = "act=version";
    public static final String REGISTER = "act=register";
    public static final String LOGIN = "act=login";
    public static final String REPASSWORD = "act=repassword";
    public static final String ORDER_ADD = "order_add";
    public static final String ORDER_LIST = "order_list";
    public static final String NOTICE_LIST = "notice_list";
    public static final String SEARCH = "search";
    public static final String RECOMMEND = "recommend";
    public static final String AD = "ad";
    public static final String INDEX_SLIDE = "index_slide";
    public static final String ARTICLE_SHOW = "article_show";
    public static final String TOP_MENU = "top_menu";
    public static final String ADDRESS_LIST = "address_list";
    public static final String PAYMENT_LIST = "payment_list";
    public static final String DELIVERY_LIST = "delivery_list";
    public static final String COMMENT_LIST = "comment_list";
    public static final String COMMENT_ADD = "comment_add";
    public static final String TEL = "tel";
    public static final String MODEL_LIST = "model_list";
    public static final String ADDRESS_EDIT = "address_edit";
    /**
     * Unlike ADDRESS_EDIT and ADDRESS_DEL, this one carries the act= prefix.
     */
    public static final String ADDRESS_ADD = "act=address_add";
    public static final String ADDRESS_DEL = "address_del";
    public static final String FORGET_PASSWORD = "act=forget_password";
    public static final String CHANGE_EMAIL = "act=change_email";
    public static final String CHANGE_NICKNAME = "act=change_nickname";
    public static final String ABOUT = "act=about";
    public static final String FEEDBACK = "act=feedback";
}
