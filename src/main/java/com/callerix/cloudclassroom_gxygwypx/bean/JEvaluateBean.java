package com.callerix.cloudclassroom_gxygwypx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A course's comments, and whether and how the user may comment.
 */
public class JEvaluateBean {
    public List<CommentBean> comment;
    public String comment_message;
    public int comment_size;
    public int is_completed;
    public UserComment user_comment;
    public int verify_status;

    public static class CommentBean implements Serializable {
        public String avatar;
        public String comment;
        public String create_time;
        public String id;
        public int is_mine;
        public int my_comment_like;
        public String realname;
        public int verify_status;
    }

    /**
     * One rated aspect and its score.
     */
    public static class Rating implements Serializable {
        public String rating_name;
        public int score;
    }

    /**
     * The user's own comment with its ratings.
     */
    public static class UserComment implements Serializable {
        public String comment;
        public int max_score;
        public List<Rating> rating;
    }
}
