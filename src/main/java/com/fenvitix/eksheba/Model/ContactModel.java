package com.fenvitix.eksheba.Model;

/** Contact list entry; the contact screens only declare a list of it, so it holds nothing yet. */
public class ContactModel {
}
