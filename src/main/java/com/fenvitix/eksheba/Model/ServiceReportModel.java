package com.fenvitix.eksheba.Model;

/** Service report entry; DailyReport only declares a list of it, so it holds nothing yet. */
public class ServiceReportModel {
}
