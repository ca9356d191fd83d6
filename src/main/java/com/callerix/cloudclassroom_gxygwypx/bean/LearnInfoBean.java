package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * The user's learning summary for a year, as text to show.
 */
public class LearnInfoBean {
    public String classLearningHour;
    public String classNum;
    public String learningHour;
    public String totalLearningHour;
    public String totalScore;
    public String userDescribe;
    public String year;
}
