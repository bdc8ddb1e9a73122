/*
 * An immutable holder for one reply: the writer, the optional answered user and the text, each set
 * once in the constructor. CommentsUser pairs a display name with an image URL, and neither is
 * checked for null.
 */
package com.zaltaza.merlothealth.view.data;

/**
 * One reply under a comment: who wrote it, whom it answers (null when it answers the comment
 * itself) and its text.
 */
public class CommentsBean {
    private final CommentsUser commentsUser;
    /**
     * When this is null, CommentsView leaves out the "回复" part of the line.
     */
    private final CommentsUser replyUser;
    private final String content;

    public CommentsBean(CommentsUser commentsUser, CommentsUser replyUser, String content) {
        this.commentsUser = commentsUser;
        this.replyUser = replyUser;
        this.content = content;
    }

    public CommentsUser getCommentsUser() {
        return commentsUser;
    }

    public CommentsUser getReplyUser() {
        return replyUser;
    }

    public String getContent() {
        return content;
    }

    public static class CommentsUser {
        private final String userName;
        private final String imageUrl;

        public CommentsUser(String userName, String imageUrl) {
            this.userName = userName;
            this.imageUrl = imageUrl;
        }

        public String getUserName() {
            return userName;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
