/*
 * Routes runtime-permission results to PostBlogAct by request code: a grant for code 2 calls
 * requestSdcardSuccess and a denial calls requestSdcardFailed, while other codes are ignored.
 * needShowRationale answers false for every code, and rationale does nothing.
 */
package com.telbevel.thinking.pro.ui.act;

import com.zhy.m.permission.PermissionProxy;

public class PostBlogAct$$PermissionProxy
        implements PermissionProxy<PostBlogAct> {


    @Override
    public void grant(PostBlogAct source, int requestCode) {
        switch (requestCode) {
            case 2:
                source.requestSdcardSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void denied(PostBlogAct source, int requestCode) {
        switch (requestCode) {
            case 2:
                source.requestSdcardFailed();
                break;
            default:
                break;
        }
    }

    @Override
    public void rationale(PostBlogAct source, int requestCode) {

    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }
}
