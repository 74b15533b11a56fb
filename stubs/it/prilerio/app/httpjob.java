// Stand-in for the toolchain's HttpJob: one HTTP request on a background thread, then jobdone
// raised with the job on the main thread; on any failure _success is false and _errormessage says why.
package it.prilerio.app;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class httpjob {
	public String _jobname = "";
	public boolean _success;
	public String _errormessage = "";
	private BA ba;
	private String response = "";

	/**
	 * target is ignored: jobdone is raised through ba, while the real HttpJob raises JobDone on
	 * target.
	 */
	public String _initialize(BA ba, String name, Object target) {
		this.ba = ba;
		_jobname = name;
		return "";
	}

	/** GET of url with the params (name, value, name, value...) URL-encoded as its query. */
	public void _download2(String url, String[] params) throws Exception {
		StringBuilder query = new StringBuilder();
		for (int i = 0; i + 1 < params.length; i += 2) {
			query.append(i == 0 ? "?" : "&").append(URLEncoder.encode(params[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(params[i + 1], "UTF-8"));
		}
		send(url + query, null);
	}

	public void _poststring(String url, String body) {
		send(url, body.getBytes(StandardCharsets.UTF_8));
	}

	private void send(final String url, final byte[] body) {
		new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
					if (body != null) {
						c.setDoOutput(true);
						c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
						OutputStream out = c.getOutputStream();
						out.write(body);
						out.close();
					}
					if (c.getResponseCode() / 100 != 2)
						throw new Exception("HTTP " + c.getResponseCode() + " " + c.getResponseMessage());
					InputStream in = c.getInputStream();
					ByteArrayOutputStream data = new ByteArrayOutputStream();
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0;)
						data.write(buffer, 0, n);
					in.close();
					response = data.toString("UTF-8");
					_success = true;
				} catch (Exception e) {
					_success = false;
					_errormessage = e.toString();
				}
				BA.handler.post(new Runnable() {
					public void run() {
						ba.raiseEvent(httpjob.this, "jobdone", httpjob.this);
					}
				});
			}
		}).start();
	}

	public String _getstring() {
		return response;
	}

	public void _release() {
	}
}
