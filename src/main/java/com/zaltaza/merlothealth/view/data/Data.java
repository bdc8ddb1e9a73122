package com.zaltaza.merlothealth.view.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the lines of a CommentsView from the replies the server sends with a comment
 * ("moreping"): each holds the writer's "nickname" and "avatarurl", the "ping" text and, when it
 * answers another reply, that writer's "oldnickname".
 */
public class Data {

    public static List<CommentsBean> getCommentsString(List<Map<String, String>> replies) {
        List<CommentsBean> list = new ArrayList<>();
        for (Map<String, String> reply : replies) {
            CommentsBean.CommentsUser user = new CommentsBean.CommentsUser(reply.get("nickname"), reply.get("avatarurl"));
            String oldName = reply.get("oldnickname");
            CommentsBean.CommentsUser replyUser = TextUtils.isEmpty(oldName) ? null : new CommentsBean.CommentsUser(oldName, null);
            list.add(new CommentsBean(user, replyUser, reply.get("ping")));
        }
        return list;
    }

    /** Course-video replies come in the same form as those of posts. */
    public static List<CommentsBean> getCommentsStringVideo(List<Map<String, String>> replies) {
        return getCommentsString(replies);
    }
}
