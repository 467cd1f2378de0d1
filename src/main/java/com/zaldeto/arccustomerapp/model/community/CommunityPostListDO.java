package com.zaldeto.arccustomerapp.model.community;

/**
 * The community posts.
 */
public class CommunityPostListDO {

    public static class AllPost {
    }
}
