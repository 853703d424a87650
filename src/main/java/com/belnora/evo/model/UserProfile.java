/*
 * Holds a user's profile for two serialization paths: Gson, through the @Expose and
 * @SerializedName annotations, and org.json, through the JSONObject constructor. The two use
 * different keys: Gson maps purchasePlace to "country" and phone to "phoneNumber", while the
 * JSONObject constructor reads "purchasePlace" and never reads a phone. Fields without @Expose
 * (email, pwd, DOB, purchasePurpose) are skipped by a Gson built with
 * excludeFieldsWithoutExposeAnnotation, but a default Gson still includes them under their field
 * names.
 */
package com.belnora.evo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class UserProfile implements Serializable {
    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("surname")
    private String surname;

    private String email;
    private String pwd, DOB;

    @Expose
    @SerializedName("phoneNumber")
    private String phone;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("age")
    private String age;

    /**
     * Stored as an int under the JSON name "marketingFeedBack"; its getter, isMarketingContact,
     * returns the int rather than a boolean.
     */
    @Expose
    @SerializedName("marketingFeedBack")
    private int marketingContact;

    @Expose
    @SerializedName("country")
    private String purchasePlace;

    /**
     * Neither annotated nor read by the JSON constructor, so only setPurchasePurpose fills it.
     */
    private String purchasePurpose;

    public UserProfile() {
    }

    public String getAge() {
        return age;
    }

    public String getDOB() {
        return DOB;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public String getPurchasePlace() {
        return purchasePlace;
    }

    public String getPurchasePurpose() {
        return purchasePurpose;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSurname() {
        return surname;
    }

    public int isMarketingContact() {
        return marketingContact;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMarketingContact(int marketingContact) {
        this.marketingContact = marketingContact;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPurchasePlace(String purchasePlace) {
        this.purchasePlace = purchasePlace;
    }

    public void setPurchasePurpose(String purchasePurpose) {
        this.purchasePurpose = purchasePurpose;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    /**
     * firstName, surname, email and pwd are required, in that order. A missing one is printed and
     * swallowed, which leaves it and all later fields unset: without "email", email, pwd, age,
     * gender and purchasePlace stay null and marketingContact stays 0.
     */
    public UserProfile(JSONObject jsonObject) {

        try {
            this.firstName = jsonObject.getString("firstName");
            this.surname = jsonObject.getString("surname");
            this.email = jsonObject.getString("email");
            this.pwd = jsonObject.getString("pwd");

            // Optional keys are read only when present, so an absent one keeps the field's default
            // instead of stopping the rest.
            if (jsonObject.has("age")) {
                this.age = jsonObject.getString("age");
            }

            if (jsonObject.has("gender")) {
                this.gender = jsonObject.getString("gender");
            }
            if (jsonObject.has("purchasePlace")) {
                this.purchasePlace = jsonObject.getString("purchasePlace");
            }
            if (jsonObject.has("marketingFeedBack")) {
                this.marketingContact = jsonObject.getInt("marketingFeedBack");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
