/*
 * Gson model that holds a map from a string key to a set of translations, with one nullable string
 * per language column.
 */
package com.selsalio.semsportal.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class DataBean {
	/**
	 * A key missing from the map yields null from get, not an empty ObjBean.
	 */
	public Map<String, Bean.ObjBean> Data;


	public static class Bean{
		/**
		 * Fields without an annotation bind to keys spelled exactly as the field name. The
		 * annotated fields bind to hyphenated keys, which are not valid Java identifiers. A
		 * language absent from the input leaves its field null.
		 */
		public static class ObjBean {
			private String phb;
			private String thai;
			private String en;
			@SerializedName("es-es")
			private String eses;
			@SerializedName("pt-pt")
			private String ptpt;
			@SerializedName("cs-cz")
			private String cscz;
			@SerializedName("tr-tr")
			private String trtr;
			@SerializedName("ko-kr")
			private String kokr;
			@SerializedName("nl-nl")
			private String nlnl;
			@SerializedName("it-it")
			private String itit;
			public String getPhb() {
				return phb;
			}

			public void setPhb(String phb) {
				this.phb = phb;
			}

			public String getThai() {
				return thai;
			}

			public void setThai(String thai) {
				this.thai = thai;
			}

			public String getEn() {
				return en;
			}

			public void setEn(String en) {
				this.en = en;
			}

			public String getEses() {
				return eses;
			}

			public void setEses(String eses) {
				this.eses = eses;
			}

			public String getPtpt() {
				return ptpt;
			}

			public void setPtpt(String ptpt) {
				this.ptpt = ptpt;
			}

			public String getCscz() {
				return cscz;
			}

			public void setCscz(String cscz) {
				this.cscz = cscz;
			}

			public String getTrtr() {
				return trtr;
			}

			public void setTrtr(String trtr) {
				this.trtr = trtr;
			}

			public String getKokr() {
				return kokr;
			}

			public void setKokr(String kokr) {
				this.kokr = kokr;
			}

			public String getNlnl() {
				return nlnl;
			}

			public void setNlnl(String nlnl) {
				this.nlnl = nlnl;
			}

			public String getItit() {
				return itit;
			}

			public void setItit(String itit) {
				this.itit = itit;
			}
		}
	}

}
