// Stand-in for the Google map view (a renderer and a device, not rebuilt): the map keeps its
// markers and camera in memory and draws nothing; my location stays unknown.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

public class MapFragmentWrapper extends AbsObjectWrapper<Object> {
	private final GoogleMapWrapper map = new GoogleMapWrapper();

	public GoogleMapWrapper GetMap() {
		if (!map.IsInitialized())
			map.setObject(new ArrayList<MarkerWrapper>());
		return map;
	}

	public static class GoogleMapWrapper extends AbsObjectWrapper<ArrayList<MarkerWrapper>> {
		public boolean myLocationEnabled, trafficEnabled;
		public int mapType;
		public double[] camera;

		public void setMyLocationEnabled(boolean enabled) {
			myLocationEnabled = enabled;
		}

		public LatLngWrapper getMyLocation() {
			return new LatLngWrapper();
		}

		public void Clear() {
			getObject().clear();
		}

		public void setTrafficEnabled(boolean enabled) {
			trafficEnabled = enabled;
		}

		public void setMapType(int type) {
			mapType = type;
		}

		public void AnimateCamera(double[] position) {
			camera = position;
		}

		public MarkerWrapper AddMarker3(double lat, double lon, String title, Bitmap icon) {
			MarkerWrapper marker = new MarkerWrapper();
			marker.setObject(new Object[] {lat, lon, title, icon, false});
			getObject().add(marker);
			return marker;
		}
	}

	public static class MarkerWrapper extends AbsObjectWrapper<Object[]> {
		public String getTitle() {
			return (String) getObject()[2];
		}

		public void setInfoWindowShown(boolean shown) {
			getObject()[4] = shown;
		}
	}

	public static class LatLngWrapper extends AbsObjectWrapper<double[]> {
		public double getLatitude() {
			return getObject()[0];
		}

		public double getLongitude() {
			return getObject()[1];
		}
	}

	public static class CameraPositionWrapper extends AbsObjectWrapper<double[]> {
		public void Initialize(double lat, double lon, float zoom) {
			setObject(new double[] {lat, lon, zoom});
		}
	}
}
