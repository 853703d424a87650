/*
 * Account data with plain getters and setters: strings for personal and package details, an int
 * id, four boolean flags, and lists of CamerasItem and HubsItem. No constructor or method checks
 * anything, so every field holds its default (null, 0 or false) until set. The list getters and
 * setters pass the caller's list reference straight through, so the User and the caller share one
 * list.
 */
package com.belnora.evo.model;

import java.util.List;

public class User {

	private String firstName,surname,country,marketingFeedBack,
			whatWillCameraBeUsedFor,phoneNumber,companyCode,
			plusPackageType,plusPackageInformation,emailAddress,username;
	/**
	 * userId is 0 until setUserId runs, since nothing else assigns it.
	 */
	private int userId;
	/**
	 * cameras and hubs are null, not empty, until their setters run, so callers that iterate them
	 * must check for null.
	 */
	private List<CamerasItem> cameras;
	private List<HubsItem> hubs;
	/**
	 * All four flags are false until their setters run.
	 */
	private boolean agreedToTermsAndConditions,eligibleForLongServiceDiscount
	,supportsMFA,alphaTester;

	public List<CamerasItem> getCameras() {
		return cameras;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public String getCountry() {
		return country;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public String getFirstName() {
		return firstName;
	}

	/**
	 * Returns the stored list itself, so adding to or removing from it changes this User's hubs.
	 */
	public List<HubsItem> getHubs() {
		return hubs;
	}

	public String getMarketingFeedBack() {
		return marketingFeedBack;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getPlusPackageInformation() {
		return plusPackageInformation;
	}

	public String getPlusPackageType() {
		return plusPackageType;
	}

	public String getSurname() {
		return surname;
	}


	public int getUserId() {
		return userId;
	}

	public String getUsername() {
		return username;
	}

	public String getWhatWillCameraBeUsedFor() {
		return whatWillCameraBeUsedFor;
	}

	public boolean isAgreedToTermsAndConditions() {
		return agreedToTermsAndConditions;
	}

	public boolean isAlphaTester() {
		return alphaTester;
	}

	public boolean isEligibleForLongServiceDiscount() {
		return eligibleForLongServiceDiscount;
	}

	public boolean isSupportsMFA() {
		return supportsMFA;
	}

	public void setAgreedToTermsAndConditions(boolean agreedToTermsAndConditions) {
		this.agreedToTermsAndConditions = agreedToTermsAndConditions;
	}

	public void setAlphaTester(boolean alphaTester) {
		this.alphaTester = alphaTester;
	}

	/**
	 * Stores the given reference without copying, so later changes to the caller's list show up
	 * here.
	 */
	public void setCameras(List<CamerasItem> cameras) {
		this.cameras = cameras;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setEligibleForLongServiceDiscount(boolean eligibleForLongServiceDiscount) {
		this.eligibleForLongServiceDiscount = eligibleForLongServiceDiscount;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * The list passed in becomes this User's hubs and is shared in the same way as in setCameras.
	 */
	public void setHubs(List<HubsItem> hubs) {
		this.hubs = hubs;
	}

	public void setMarketingFeedBack(String marketingFeedBack) {
		this.marketingFeedBack = marketingFeedBack;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPlusPackageInformation(String plusPackageInformation) {
		this.plusPackageInformation = plusPackageInformation;
	}

	public void setPlusPackageType(String plusPackageType) {
		this.plusPackageType = plusPackageType;
	}

	public void setSupportsMFA(boolean supportsMFA) {
		this.supportsMFA = supportsMFA;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setWhatWillCameraBeUsedFor(String whatWillCameraBeUsedFor) {
		this.whatWillCameraBeUsedFor = whatWillCameraBeUsedFor;
	}
}
