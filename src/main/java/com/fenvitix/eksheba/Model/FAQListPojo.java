/*
 * Maps a JSON answer with code, msg and a faqs array into Faq entries, each holding question,
 * user_level and answer, kept in array order.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of faq-list. */
public class FAQListPojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Left null if faqs is missing from the answer; an empty array gives an empty list instead.
     */
    @SerializedName("faqs")
    @Expose
    private List<Faq> faqs = null;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Faq> getFaqs() {
        return faqs;
    }

    public void setFaqs(List<Faq> faqs) {
        this.faqs = faqs;
    }

    /** A null answer means not answered yet. */
    public static class Faq {

        @SerializedName("question")
        @Expose
        private String question;
        /**
         * Kept as a String exactly as sent; nothing in this class interprets or compares the
         * level.
         */
        @SerializedName("user_level")
        @Expose
        private String userLevel;
        /**
         * Gson sets this to null both when the key is absent and when it is JSON null, so the two
         * cases cannot be told apart here.
         */
        @SerializedName("answer")
        @Expose
        private String answer;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
