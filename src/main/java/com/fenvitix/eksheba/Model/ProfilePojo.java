/*
 * Maps the JSON answer of a profile request into a tree of nested holders. ProfilePojo keeps code,
 * msg and one Profile, which holds names, email, two picture strings, a users-detail object, a
 * center object with chairmen, secretary and electricity sub-objects, an education object, and
 * arrays of trainings and investments. Gson fills each level by its snake_case key, and anything
 * missing stays null. A reader must therefore null-check each step down, for example profile, then
 * center, then center_chairmen, before reading chairmen_name.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of profile. */
public class ProfilePojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when profile is absent or JSON null; every getter below sits behind this one, so check
     * it first.
     */
    @SerializedName("profile")
    @Expose
    private Profile profile;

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

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     * User record. Its nested parts are single JSON objects, except trainings and investments,
     * which are arrays.
     */
    public static class Profile {

        /**
         * Filled from name_bn. It and nameEn are independent, and neither falls back to the other
         * when one is missing.
         */
        @SerializedName("name_bn")
        @Expose
        private String nameBn;
        @SerializedName("name_en")
        @Expose
        private String nameEn;
        /**
         * Taken as sent; this class does not check the address format.
         */
        @SerializedName("email")
        @Expose
        private String email;
        /**
         * Stored as sent; nothing here joins it to a base address or checks it.
         */
        @SerializedName("picture")
        @Expose
        private String picture;
        /**
         * A second picture string, read from picture_ent; this class does not reconcile it with
         * picture.
         */
        @SerializedName("picture_ent")
        @Expose
        private String pictureEnt;
        /**
         * A single object. An array under entrepreneur_users_detail would make Gson fail the whole
         * parse.
         */
        @SerializedName("entrepreneur_users_detail")
        @Expose
        private EntrepreneurUsersDetail entrepreneurUsersDetail;
        /**
         * Null when the answer has no center object; its three sub-objects can each be null on
         * their own.
         */
        @SerializedName("center")
        @Expose
        private Center center;
        /**
         * A single education record, not a list; its title sits one level deeper, in
         * dropdown_education.
         */
        @SerializedName("entrepreneur_education")
        @Expose
        private EntrepreneurEducation entrepreneurEducation;
        /**
         * Null when entrepreneur_trainings is absent; an empty array gives an empty list, so the
         * two cases are told apart only by a null check.
         */
        @SerializedName("entrepreneur_trainings")
        @Expose
        private List<EntrepreneurTraining> entrepreneurTrainings = null;
        /**
         * Follows the same null-versus-empty rule as the trainings list.
         */
        @SerializedName("entrepreneur_investments")
        @Expose
        private List<EntrepreneurInvestment> entrepreneurInvestments = null;

        public String getNameBn() {
            return nameBn;
        }

        public void setNameBn(String nameBn) {
            this.nameBn = nameBn;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPictureEnt() {
            return pictureEnt;
        }

        public void setPictureEnt(String pictureEnt) {
            this.pictureEnt = pictureEnt;
        }

        public EntrepreneurUsersDetail getEntrepreneurUsersDetail() {
            return entrepreneurUsersDetail;
        }

        public void setEntrepreneurUsersDetail(EntrepreneurUsersDetail entrepreneurUsersDetail) {
            this.entrepreneurUsersDetail = entrepreneurUsersDetail;
        }

        public Center getCenter() {
            return center;
        }

        public void setCenter(Center center) {
            this.center = center;
        }

        public EntrepreneurEducation getEntrepreneurEducation() {
            return entrepreneurEducation;
        }

        public void setEntrepreneurEducation(EntrepreneurEducation entrepreneurEducation) {
            this.entrepreneurEducation = entrepreneurEducation;
        }

        /**
         * Returns the list Gson built, not a copy, so changes made through the returned list also
         * show in this Profile.
         */
        public List<EntrepreneurTraining> getEntrepreneurTrainings() {
            return entrepreneurTrainings;
        }

        public void setEntrepreneurTrainings(List<EntrepreneurTraining> entrepreneurTrainings) {
            this.entrepreneurTrainings = entrepreneurTrainings;
        }

        /**
         * Like the trainings getter, it hands out the stored list itself.
         */
        public List<EntrepreneurInvestment> getEntrepreneurInvestments() {
            return entrepreneurInvestments;
        }

        public void setEntrepreneurInvestments(List<EntrepreneurInvestment> entrepreneurInvestments) {
            this.entrepreneurInvestments = entrepreneurInvestments;
        }

        /** Gender: 1 male, 2 female, 3 other. */
        public static class EntrepreneurUsersDetail {

            /**
             * Kept as a String so leading zeros and a plus sign survive; nothing here validates
             * the format.
             */
            @SerializedName("mobile")
            @Expose
            private String mobile;
            @SerializedName("father_name")
            @Expose
            private String fatherName;
            @SerializedName("mother_name")
            @Expose
            private String motherName;
            /**
             * Integer, so a missing gender is null, and unboxing it into an int switch would throw
             * NullPointerException.
             */
            @SerializedName("gender")
            @Expose
            private Integer gender;
            /**
             * Text as sent, with no check of its length or digits.
             */
            @SerializedName("nid")
            @Expose
            private String nid;
            @SerializedName("bank_name")
            @Expose
            private String bankName;
            /**
             * Text, so an account number with leading zeros keeps them.
             */
            @SerializedName("bank_account_no")
            @Expose
            private String bankAccountNo;
            /**
             * A String, not a boolean. Whatever token the answer sends is kept as text, and Gson
             * turns a JSON true or false into the text true or false.
             */
            @SerializedName("blog_member")
            @Expose
            private String blogMember;
            /**
             * Uses the same text handling as blog_member.
             */
            @SerializedName("fb_group_member")
            @Expose
            private String fbGroupMember;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getFatherName() {
                return fatherName;
            }

            public void setFatherName(String fatherName) {
                this.fatherName = fatherName;
            }

            public String getMotherName() {
                return motherName;
            }

            public void setMotherName(String motherName) {
                this.motherName = motherName;
            }

            public Integer getGender() {
                return gender;
            }

            public void setGender(Integer gender) {
                this.gender = gender;
            }

            public String getNid() {
                return nid;
            }

            public void setNid(String nid) {
                this.nid = nid;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankAccountNo() {
                return bankAccountNo;
            }

            public void setBankAccountNo(String bankAccountNo) {
                this.bankAccountNo = bankAccountNo;
            }

            public String getBlogMember() {
                return blogMember;
            }

            public void setBlogMember(String blogMember) {
                this.blogMember = blogMember;
            }

            public String getFbGroupMember() {
                return fbGroupMember;
            }

            public void setFbGroupMember(String fbGroupMember) {
                this.fbGroupMember = fbGroupMember;
            }
        }

        /**
         * Center record: a name plus three nested objects, each filled only if its key is present.
         */
        public static class Center {

            @SerializedName("center_name")
            @Expose
            private String centerName;
            /**
             * The JSON key is center_chairmen, and the sub-fields repeat the chairmen_ prefix in
             * their own keys.
             */
            @SerializedName("center_chairmen")
            @Expose
            private CenterChairmen centerChairmen;
            /**
             * Parallel to center_chairmen, with the secretary_ prefix on every key.
             */
            @SerializedName("center_secretary")
            @Expose
            private CenterSecretary centerSecretary;
            /**
             * Power details; each of its three values is a plain String.
             */
            @SerializedName("center_electricity")
            @Expose
            private CenterElectricity centerElectricity;

            public String getCenterName() {
                return centerName;
            }

            public void setCenterName(String centerName) {
                this.centerName = centerName;
            }

            public CenterChairmen getCenterChairmen() {
                return centerChairmen;
            }

            public void setCenterChairmen(CenterChairmen centerChairmen) {
                this.centerChairmen = centerChairmen;
            }

            public CenterSecretary getCenterSecretary() {
                return centerSecretary;
            }

            public void setCenterSecretary(CenterSecretary centerSecretary) {
                this.centerSecretary = centerSecretary;
            }

            public CenterElectricity getCenterElectricity() {
                return centerElectricity;
            }

            public void setCenterElectricity(CenterElectricity centerElectricity) {
                this.centerElectricity = centerElectricity;
            }

            /**
             * Contact data for the chairmen entry. Each field maps to a chairmen_ key and is null
             * if that key is absent.
             */
            public static class CenterChairmen {

                @SerializedName("chairmen_name")
                @Expose
                private String chairmenName;
                @SerializedName("chairmen_email")
                @Expose
                private String chairmenEmail;
                @SerializedName("chairmen_mobile")
                @Expose
                private String chairmenMobile;
                /**
                 * The address as one free-text string.
                 */
                @SerializedName("chairmen_address")
                @Expose
                private String chairmenAddress;

                public String getChairmenName() {
                    return chairmenName;
                }

                public void setChairmenName(String chairmenName) {
                    this.chairmenName = chairmenName;
                }

                public String getChairmenEmail() {
                    return chairmenEmail;
                }

                public void setChairmenEmail(String chairmenEmail) {
                    this.chairmenEmail = chairmenEmail;
                }

                public String getChairmenMobile() {
                    return chairmenMobile;
                }

                public void setChairmenMobile(String chairmenMobile) {
                    this.chairmenMobile = chairmenMobile;
                }

                public String getChairmenAddress() {
                    return chairmenAddress;
                }

                public void setChairmenAddress(String chairmenAddress) {
                    this.chairmenAddress = chairmenAddress;
                }
            }

            /**
             * The same four-field shape as CenterChairmen, read from secretary_ keys.
             */
            public static class CenterSecretary {

                @SerializedName("secretary_name")
                @Expose
                private String secretaryName;
                @SerializedName("secretary_email")
                @Expose
                private String secretaryEmail;
                /**
                 * Text, so a number with a leading zero keeps it.
                 */
                @SerializedName("secretary_mobile")
                @Expose
                private String secretaryMobile;
                @SerializedName("secretary_address")
                @Expose
                private String secretaryAddress;

                public String getSecretaryName() {
                    return secretaryName;
                }

                public void setSecretaryName(String secretaryName) {
                    this.secretaryName = secretaryName;
                }

                public String getSecretaryEmail() {
                    return secretaryEmail;
                }

                public void setSecretaryEmail(String secretaryEmail) {
                    this.secretaryEmail = secretaryEmail;
                }

                public String getSecretaryMobile() {
                    return secretaryMobile;
                }

                public void setSecretaryMobile(String secretaryMobile) {
                    this.secretaryMobile = secretaryMobile;
                }

                public String getSecretaryAddress() {
                    return secretaryAddress;
                }

                public void setSecretaryAddress(String secretaryAddress) {
                    this.secretaryAddress = secretaryAddress;
                }
            }

            /**
             * Holds electricity, ips and solar as strings exactly as sent. No yes/no parsing
             * happens here, so a JSON true arrives as the text true.
             */
            public static class CenterElectricity {

                @SerializedName("electricity")
                @Expose
                private String electricity;
                @SerializedName("ips")
                @Expose
                private String ips;
                @SerializedName("solar")
                @Expose
                private String solar;

                public String getElectricity() {
                    return electricity;
                }

                public void setElectricity(String electricity) {
                    this.electricity = electricity;
                }

                public String getIps() {
                    return ips;
                }

                public void setIps(String ips) {
                    this.ips = ips;
                }

                public String getSolar() {
                    return solar;
                }

                public void setSolar(String solar) {
                    this.solar = solar;
                }
            }
        }

        /**
         * A passing year plus a nested object that carries the title.
         */
        public static class EntrepreneurEducation {

            /**
             * Text, so a value sent as the number 12 still reads as the string 12.
             */
            @SerializedName("passing_year")
            @Expose
            private String passingYear;
            /**
             * The chosen level's title sits under dropdown_education.title; this field is null if
             * that object is missing.
             */
            @SerializedName("dropdown_education")
            @Expose
            private DropdownEducation dropdownEducation;

            public String getPassingYear() {
                return passingYear;
            }

            public void setPassingYear(String passingYear) {
                this.passingYear = passingYear;
            }

            public DropdownEducation getDropdownEducation() {
                return dropdownEducation;
            }

            public void setDropdownEducation(DropdownEducation dropdownEducation) {
                this.dropdownEducation = dropdownEducation;
            }

            /**
             * Only title is kept; Gson ignores other keys in the object.
             */
            public static class DropdownEducation {

                @SerializedName("title")
                @Expose
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * One element of entrepreneur_trainings, kept in array order.
         */
        public static class EntrepreneurTraining {

            @SerializedName("institute_name")
            @Expose
            private String instituteName;
            /**
             * Free text as sent; no duration parsing happens here.
             */
            @SerializedName("training_time")
            @Expose
            private String trainingTime;
            /**
             * A nested object whose title names the training; null when the element lacks it.
             */
            @SerializedName("dropdown_training")
            @Expose
            private DropdownTraining dropdownTraining;

            public String getInstituteName() {
                return instituteName;
            }

            public void setInstituteName(String instituteName) {
                this.instituteName = instituteName;
            }

            public String getTrainingTime() {
                return trainingTime;
            }

            public void setTrainingTime(String trainingTime) {
                this.trainingTime = trainingTime;
            }

            public DropdownTraining getDropdownTraining() {
                return dropdownTraining;
            }

            public void setDropdownTraining(DropdownTraining dropdownTraining) {
                this.dropdownTraining = dropdownTraining;
            }

            /**
             * Only the title key is read.
             */
            public static class DropdownTraining {

                @SerializedName("title")
                @Expose
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * One element of entrepreneur_investments, kept in array order.
         */
        public static class EntrepreneurInvestment {

            @SerializedName("invest_sector")
            @Expose
            private String investSector;
            /**
             * Integer: amounts must be whole JSON numbers within the int range. A value such as
             * 1500.5, or one above 2147483647, makes Gson reject the whole parse.
             */
            @SerializedName("invested_money")
            @Expose
            private Integer investedMoney;
            /**
             * Follows the same range rule. Summing invested_money and invest_debt across rows
             * needs null checks; for example, 5000 plus a null debt throws on unboxing.
             */
            @SerializedName("invest_debt")
            @Expose
            private Integer investDebt;

            public String getInvestSector() {
                return investSector;
            }

            public void setInvestSector(String investSector) {
                this.investSector = investSector;
            }

            public Integer getInvestedMoney() {
                return investedMoney;
            }

            public void setInvestedMoney(Integer investedMoney) {
                this.investedMoney = investedMoney;
            }

            public Integer getInvestDebt() {
                return investDebt;
            }

            public void setInvestDebt(Integer investDebt) {
                this.investDebt = investDebt;
            }
        }
    }
}
