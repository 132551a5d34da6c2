/*
 * Gives the shape of the service-category reply. It is a list of entries, each pairing a category
 * type, whose serTypeName is its title, with the service links under it. Each link carries an id,
 * detail text, a url and an imageFile value. The classes expose only getters, so the fields are
 * filled from outside, for example by JSON decoding.
 */
package com.raltetix.news.bazhongrb.result;

import java.util.List;

/*
 * 服务分类的返回
 */
public class LinkSortResult {
	private List<Data> data;

	public List<Data> getData() {
		return data;
	}

	public static class Data {
		private ServiceArticleType serviceArticleType;
		private List<ServiceLink> serviceLink;

		public ServiceArticleType getServiceArticleType() {
			return serviceArticleType;
		}

		public List<ServiceLink> getServiceLink() {
			return serviceLink;
		}

		public static class ServiceArticleType {
			private String serTypeName;

			public String getSerTypeName() {
				return serTypeName;
			}
		}

		public static class ServiceLink {
			private long id;
			private String detail;
			private String url;
			private String imageFile;

			public long getId() {
				return id;
			}

			public String getDetail() {
				return detail;
			}

			public String getUrl() {
				return url;
			}

			public String getImageFile() {
				return imageFile;
			}
		}
	}
}
