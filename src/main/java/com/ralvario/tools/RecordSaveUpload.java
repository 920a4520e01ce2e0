/*
 * Tracks viewing sessions for study videos and reports them to the server through MainPresenter
 * or, when offline, saves them into local tables for later sync. getLogId gets a server check-in
 * id for the current play type and stores it in logId, which uploadlogRefresh needs before it will
 * report online. The start and upload pairs share timing state: startLogRefresh and startFlowWate
 * stamp the current time, and each upload measures from that stamp and does nothing while it is
 * still zero. The offline methods later drain the local tables in batches of up to 100 rows and
 * call their listener whether there was nothing to send, the send succeeded or it failed.
 */
package com.ralvario.tools;

import android.content.Context;

import com.baseframework.tools.DateUtil;
import com.baseframework.tools.NetUtil;
import com.ralvario.MyApplication;
import com.ralvario.constant.Constant;
import com.ralvario.helper.LiveFlowWaterInfoHelper;
import com.ralvario.helper.LogRefreshInfoHelper;
import com.ralvario.helper.ResourcesFlowWaterInfoHelper;
import com.ralvario.helper.VideoFlowWaterInfoHelper;
import com.ralvario.info.LiveFlowWaterInfo;
import com.ralvario.info.LogInfo;
import com.ralvario.info.LogRefreshInfo;
import com.ralvario.info.ResourcesFlowWaterInfo;
import com.ralvario.info.VideoFlowWaterInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.List;

public class RecordSaveUpload {
	private Context context;
	private MainPresenter presenter = null;
	/**
	 * Server check-in id set by getLogId; 0 means none was obtained, and uploadlogRefresh then
	 * skips its online report.
	 */
	private int logId = 0;// 打卡id
	/**
	 * Wall-clock millis set by startLogRefresh; check-in durations are measured from it, and 0
	 * means no session was started. Nothing here resets it, so every report covers the time since
	 * the same start.
	 */
	private long logRefreshTime = 0;
	/**
	 * Wall-clock millis set by startFlowWate; every flow-record upload uses it as the start time
	 * and returns early while it is 0.
	 */
	private long flowWaterStartTime = 0;
	/**
	 * Pattern passed to DateUtil.LongToString for both the start and end timestamps that are sent
	 * or stored.
	 */
	private String formatType = "yyyy-MM-dd HH:mm:ss";

	public RecordSaveUpload(Context context, MainPresenter presenter) {
		this.presenter = presenter;
		this.context = context;
	}

	/**
	 * Only the context is cleared; the presenter reference is kept.
	 */
	public void destroy() {
		context = null;
	}

	/**
	 * 获取上传打卡id
	 */
	public void getLogId(final int playType, final int tcId,
						 final int coursePlanId, final int videoId,
						 final OnPlayListener listener) {
		// When online and logged in, the presenter is asked for a check-in id that matches the
		// play type. Otherwise logId is cleared and playback starts at once, so OnPlay is reached
		// on both branches.
		if (NetUtil.isNetworkConnected(context)
				&& MyApplication.getInstance().isLogin()) {
			// Both outcomes start playback; a failure only leaves logId at 0, which makes later
			// online refresh reports skip.
			DataCallBack<LogInfo> callBack = new DataCallBack<LogInfo>() {

				@Override
				public void onSuccess(LogInfo result) {
					logId = result.getId();
					listener.OnPlay();
				}

				@Override
				public void onError(String code, String err) {
					logId = 0;
					listener.OnPlay();
				}
			};
			// Types 1 and 10 share the click log, and the resource-library playback and live types
			// reuse the same presenter calls as the main-backend ones.
			switch (playType) {
				case 1:// 视频点播
				case 10:// 通过搜索后的视频
					presenter.logClick(tcId, coursePlanId, videoId, callBack);
					break;
				case 2:// 知识点视频点播
					presenter.logVideoSection(videoId, callBack);
					break;
				case 3:// 视频场景
					presenter.logVideo(tcId, videoId, callBack);
					break;
				case Constant.GENNSEE_COURSE_PLAYBACK:// 课程回放(大后台)
					presenter.logPlayback(tcId, coursePlanId, videoId, callBack);
					break;
				case Constant.GENNSEE_COURSE_LIVE:// 课程直播(大后台)
					presenter.logLive(tcId, coursePlanId, callBack);
					break;
				case Constant.GENNSEE_OPEN_PLAYBACK:// 课程回放(小后台)
					presenter.logOpenPlayback(tcId, coursePlanId, callBack);
					break;
				case Constant.GENNSEE_OPEN_LIVE:// 课程直播(小后台)
					presenter.logOpenLive(tcId, coursePlanId, callBack);
					break;
				case Constant.NEW_OPEN_GENNSEE_PLAYBACK:// 课程回放(资源库)
					presenter.logPlayback(tcId, coursePlanId, videoId, callBack);
					break;
				case Constant.NEW_OPEN_GENNSEE_LIVE:// 课程直播(资源库)
					presenter.logLive(tcId, coursePlanId, callBack);
					break;
				default:
					// An unknown play type goes straight to the error branch, which clears logId
					// and starts playback synchronously.
					callBack.onError("NOT SOURCE", "无正确来源");
					break;
			}
		} else {
			logId = 0;
			listener.OnPlay();
		}
	}

	/**
	 * 获取观看进度接口
	 */
	public void loadStuWatchPoint(int tcId, int courseId, int itemId,
								  int source, DataCallBack<Integer> callBack) {
		// Callers that are logged in but offline also get the "NOT LOGIN" error, because one
		// branch handles both conditions.
		if (NetUtil.isNetworkConnected(context)
				&& MyApplication.getInstance().isLogin()) {
			presenter.loadStuWatchPoint(tcId, courseId, itemId, source, callBack);
		} else {
			callBack.onError("NOT LOGIN", "未登录");
		}
	}

	public void startLogRefresh() {
		logRefreshTime = System.currentTimeMillis();
	}

	/**
	 * Reports the seconds watched since startLogRefresh. Online it needs a check-in id and uses
	 * the open variant for the two small-backend types. Offline it adds the seconds to a local row
	 * keyed by user, video and course plan, and no check-in id is needed.
	 */
	public void uploadlogRefresh(int playType, int tcId, int coursePlanId,
								 int courseItemId, int watchPoint) {
		if (!MyApplication.getInstance().isLogin()) {
			return;
		}
		if (NetUtil.isNetworkConnected(context)) {
			if (logId == 0) {
				return;
			}
			if (logRefreshTime <= 0) {
				return;
			}
			long endTime = System.currentTimeMillis();
			// Integer division truncates to whole seconds: a start at 1,000,000 ms and a call at
			// 1,125,900 ms give 125.
			int duration = (int) ((endTime - logRefreshTime) / 1000);
			if (playType == Constant.GENNSEE_OPEN_PLAYBACK || playType == Constant.GENNSEE_OPEN_LIVE) {
				presenter.logRefreshopen(logId, duration, watchPoint);
			} else {
				presenter.logRefresh(logId, duration, watchPoint);
			}
		} else {
			if (logRefreshTime <= 0) {
				return;
			}
			long endTime = System.currentTimeMillis();
			int duration = (int) ((endTime - logRefreshTime) / 1000);
			long uid = MyApplication.getInstance().getUserId_2();
			List<LogRefreshInfo> list = LogRefreshInfoHelper.getInstance()
					.queryFromUidAndVideoId(uid, courseItemId, coursePlanId);
			// When no row exists yet for this user and video, a new one is inserted with tccId
			// fixed at 0.
			if (list == null || list.size() == 0) {
				LogRefreshInfo model = new LogRefreshInfo();
				model.setTcId(tcId);
				model.setTccId(0);
				model.setCoursePlanId(coursePlanId);
				model.setVideoId(courseItemId);
				model.setWatchPoint(watchPoint);
				model.setDuration(duration);
				model.setUid(uid);
				LogRefreshInfoHelper.getInstance().instarOrupdate(model);
			} else {
				// Each existing row gets the new seconds added, so a stored 60 plus 125 becomes
				// 185.
				for (int i = 0; i < list.size(); i++) {
					LogRefreshInfo model = list.get(i);
					model.setDuration(model.getDuration() + duration);
				}
				LogRefreshInfoHelper.getInstance().updateList(list);
			}
		}
	}

	/**
	 * Must be called before uploadFlowWater or the resource flow uploads, which do nothing until
	 * this stamp is set.
	 */
	public void startFlowWate() {
		flowWaterStartTime = System.currentTimeMillis();
	}

	/**
	 * Convenience form for callers that have no course plan; it passes coursePlanId as 0.
	 */
	public void uploadFlowWater(int playType, int tcId, int courseId,
								int watchPoint) {
		uploadFlowWater(playType, tcId, 0, courseId, watchPoint);
	}

	public void uploadFlowWater(int playType, int tcId, int coursePlanId,
								int courseItemId, int watchPoint) {
		// Routes by play type. Types 2 and 3 go to the video endpoint, while 1, 10 and the
		// playback and live constants go to the live endpoint. Any other type is dropped silently.
		switch (playType) {
			case 1:// 视频点播
			case Constant.GENNSEE_COURSE_PLAYBACK:// 课程回放(大后台)
			case Constant.GENNSEE_COURSE_LIVE:// 课程直播(大后台)
			case Constant.GENNSEE_OPEN_PLAYBACK:// 课程回放(小后台)
			case Constant.GENNSEE_OPEN_LIVE:// 课程直播(小后台)
			case Constant.NEW_OPEN_GENNSEE_PLAYBACK:// 课程回放(资源库)
			case Constant.NEW_OPEN_GENNSEE_LIVE:// 课程直播(资源库)
			case 10:// 通过搜索后的视频、互动问答、离线视频
				uploadliveFlowWater(playType, tcId, coursePlanId, courseItemId,
						watchPoint);
				break;
			case 2:// 知识点视频点播
			case 3:// 视频场景
				uploadvideoFlowWater(playType, tcId, courseItemId, watchPoint);
				break;

			default:
				break;
		}
	}

	/**
	 * 点播、回放和直播流水接口
	 */
	private void uploadliveFlowWater(int playType, int tcId, int coursePlanId,
									 int courseItemId, int watchPoint) {
		// Returns before the login check if no start was stamped; endTime is the moment of this
		// call.
		if (flowWaterStartTime <= 0) {
			return;
		}
		long endTime = System.currentTimeMillis();
		if (!MyApplication.getInstance().isLogin()) {
			return;
		}
		String videoType = "";
		// Maps the play type to the server's video type; any type not listed falls back to
		// "Click".
		switch (playType) {
			/**
			 * 视频点播
			 */
			case 1://视频点播
			case 2://点播中的知识点点播
			case 3://点播中的上课回看
			case 10://通过搜索进去的视频点播、互动问答中的、本地离线视频中的视频点播
				videoType = "Click";
				break;
			/**
			 * 回放
			 */
			case Constant.GENNSEE_COURSE_PLAYBACK://课程回放(大后台)
			case Constant.GENNSEE_OPEN_PLAYBACK://课程回放(小后台)
			case Constant.NEW_OPEN_GENNSEE_PLAYBACK://课程回放(资源库)
				videoType = "Playback";
				break;
			/**
			 * 直播
			 */
			case Constant.GENNSEE_COURSE_LIVE://课程直播(大后台)
			case Constant.GENNSEE_OPEN_LIVE://课程直播(小后台)
			case Constant.NEW_OPEN_GENNSEE_LIVE://课程直播(资源库)
				videoType = "Live";
				break;
			default:
				videoType = "Click";
				break;
		}
		// Online, the course item id is not sent and tccId is fixed at 0. Offline, the row keeps
		// the item id and both the formatted and the millisecond times for a later batch upload.
		if (NetUtil.isNetworkConnected(context)) {
			presenter.liveFlowWater(tcId, 0, coursePlanId, videoType,
					DateUtil.LongToString(flowWaterStartTime, formatType),
					DateUtil.LongToString(endTime, formatType), watchPoint);
		} else {
			LiveFlowWaterInfo model = new LiveFlowWaterInfo();
			model.setTcId(tcId);
			model.setTccId(0);
			model.setCoursePlanId(coursePlanId);
			model.setVideoId(courseItemId);
			model.setVideoType(videoType);
			model.setUid(MyApplication.getInstance().getUserId_2());
			model.setStartTime(DateUtil.LongToString(flowWaterStartTime,
					formatType));
			model.setEndTime(DateUtil.LongToString(endTime, formatType));
			model.setStartTimeL(flowWaterStartTime);
			model.setEndTimeL(endTime);
			model.setWatchPoint(watchPoint);
			LiveFlowWaterInfoHelper.getInstance().instarOrupdate(model);
		}
	}

	private void uploadvideoFlowWater(int playType, int tcId, int courseItemId,
									  int watchPoint) {
		if (flowWaterStartTime <= 0) {
			return;
		}
		long endTime = System.currentTimeMillis();
		if (!MyApplication.getInstance().isLogin()) {
			return;
		}
		String videoType = "";
		// Only type 2 becomes "VideoSection"; type 3 and anything else are reported as "Video".
		switch (playType) {
			/**
			 * 知识点视频点播
			 */
			case 2:// 知识点视频点播
				videoType = "VideoSection";
				break;
			/**
			 * 上课回看
			 */
			case 3:// 视频场景
			default:
				videoType = "Video";
				break;
		}
		// Same online and offline split as the live path, but offline rows go to the video flow
		// table.
		if (NetUtil.isNetworkConnected(context)) {
			presenter.videoFlowWater(tcId, courseItemId, videoType,
					DateUtil.LongToString(flowWaterStartTime, formatType),
					DateUtil.LongToString(endTime, formatType), watchPoint);
		} else {
			VideoFlowWaterInfo model = new VideoFlowWaterInfo();
			model.setTcId(tcId);
			model.setVideoId(courseItemId);
			model.setVideoType(videoType);
			model.setUid(MyApplication.getInstance().getUserId_2());
			model.setStartTime(DateUtil.LongToString(flowWaterStartTime,
					formatType));
			model.setEndTime(DateUtil.LongToString(endTime, formatType));
			model.setStartTimeL(flowWaterStartTime);
			model.setEndTimeL(endTime);
			model.setWatchPoint(watchPoint);
			VideoFlowWaterInfoHelper.getInstance().instarOrupdate(model);
		}
	}

	/**
	 * 资源视频打卡
	 */
	public void logResourcesRefresh(String courseId, int resourceId,
									int watchPoint) {
		// Measured the same way as uploadlogRefresh but without needing a check-in id; when
		// offline nothing is stored.
		if (!MyApplication.getInstance().isLogin()) {
			return;
		}
		if (logRefreshTime <= 0) {
			return;
		}
		if (NetUtil.isNetworkConnected(context)) {
			long endTime = System.currentTimeMillis();
			int duration = (int) ((endTime - logRefreshTime) / 1000);
			presenter.logResourcesRefresh(courseId, resourceId, duration,
					watchPoint);
		}
	}

	/**
	 * 直播流水接口
	 */
	public void uploadliveResourcesFlowWater(int courseId, int courseItemId,
											 String videoType, int videoId, int watchPoint) {
		// Sends only when online; unlike the video variant below, an offline call records nothing.
		if (!MyApplication.getInstance().isLogin()) {
			return;
		}
		if (flowWaterStartTime <= 0) {
			return;
		}
		long endTime = System.currentTimeMillis();
		if (NetUtil.isNetworkConnected(context)) {
			presenter
					.uploadliveResourcesFlowWater(courseId, courseItemId,
							videoType, videoId, DateUtil
									.LongToString(flowWaterStartTime, formatType),
							DateUtil.LongToString(endTime, formatType),
							watchPoint);
		}
	}

	/**
	 * 视频流水接口
	 */
	public void uploadVideoResourcesFlowWater(int courseId, int courseItemId,
											  String videoType, int videoId, int watchPoint) {
		if (!MyApplication.getInstance().isLogin()) {
			return;
		}
		if (flowWaterStartTime <= 0) {
			return;
		}
		long endTime = System.currentTimeMillis();
		// Offline rows go to the resources flow table with only the formatted times;
		// uploadOfflineVideoResourcesFlowWater sends them later.
		if (NetUtil.isNetworkConnected(context)) {
			presenter
					.uploadVideoResourcesFlowWater(courseId, courseItemId,
							videoType, videoId, DateUtil
									.LongToString(flowWaterStartTime, formatType),
							DateUtil.LongToString(endTime, formatType),
							watchPoint);
		} else {
			ResourcesFlowWaterInfo model = new ResourcesFlowWaterInfo();
			model.setUid(MyApplication.getInstance().getUserId_2());
			model.setCourseId(courseId);
			model.setCourseItemId(courseItemId);
			model.setVideoType(videoType);
			model.setVideoId(videoId);
			model.setStartTime(DateUtil.LongToString(flowWaterStartTime,
					formatType));
			model.setEndTime(DateUtil.LongToString(endTime, formatType));
			model.setWatchPoint(watchPoint);
			ResourcesFlowWaterInfoHelper.getInstance().instarOrupdate(model);
		}
	}

	/**
	 * 上传离线视频流水
	 */
	public void uploadOfflineVideoResourcesFlowWater(final OnUploadOfflineListener uploadOfflineListener) {
		// Takes at most 100 rows. On success exactly that batch is deleted and any remaining rows
		// wait for a later call; on error every row stays for a retry.
		final List<ResourcesFlowWaterInfo> videoFlowWaterInfos = ResourcesFlowWaterInfoHelper.getInstance().loadLimit(100);
		if (videoFlowWaterInfos != null && videoFlowWaterInfos.size() > 0) {
			presenter.uploadOfflineVideoResourcesFlowWater(videoFlowWaterInfos, new DataCallBack<Object>() {
				@Override
				public void onSuccess(Object result) {
					ResourcesFlowWaterInfoHelper.getInstance().deleteList(videoFlowWaterInfos);
					// The listener is called on success, on error and when there is nothing to
					// send, so callers can chain the next sync step.
					uploadOfflineListener.upload();
				}

				@Override
				public void onError(String code, String err) {
					uploadOfflineListener.upload();
				}
			});
		} else {
			uploadOfflineListener.upload();
		}
	}

	/**
	 * 上传离线视频记录
	 */
	public void offlineLogRefresh(final OnUploadOfflineListener uploadOfflineListener) {
		// Same batch-of-100 pattern for the check-in duration rows written offline by
		// uploadlogRefresh.
		final List<LogRefreshInfo> logRefreshInfos = LogRefreshInfoHelper.getInstance().loadLimit(100);
		if (logRefreshInfos != null && logRefreshInfos.size() > 0) {
			presenter.offlineLogRefresh(logRefreshInfos, new DataCallBack<Object>() {

				@Override
				public void onSuccess(Object result) {
					LogRefreshInfoHelper.getInstance().deleteList(logRefreshInfos);
					uploadOfflineListener.upload();
				}

				@Override
				public void onError(String code, String err) {
					uploadOfflineListener.upload();
				}
			});
		} else {
			uploadOfflineListener.upload();
		}
	}

	/**
	 * 上传离线视频流水
	 */
	public void offlineVideoFlowWater(final OnUploadOfflineListener uploadOfflineListener) {
		// Same pattern for the video flow rows written offline by uploadvideoFlowWater.
		final List<VideoFlowWaterInfo> videoFlowWaterInfos = VideoFlowWaterInfoHelper.getInstance().loadLimit(100);
		if (videoFlowWaterInfos != null && videoFlowWaterInfos.size() > 0) {
			presenter.offlineVideoFlowWater(videoFlowWaterInfos,
					new DataCallBack<Object>() {

						@Override
						public void onSuccess(Object result) {
							VideoFlowWaterInfoHelper.getInstance().deleteList(
									videoFlowWaterInfos);
							uploadOfflineListener.upload();
						}

						@Override
						public void onError(String code, String err) {
							uploadOfflineListener.upload();
						}
					});
		} else {
			uploadOfflineListener.upload();
		}
	}

	/**
	 * 上传离线直播流水
	 */
	public void offlineLiveFlowWater(final OnUploadOfflineListener uploadOfflineListener) {
		// Same pattern for the live flow rows written offline by uploadliveFlowWater.
		final List<LiveFlowWaterInfo> liveFlowWaterInfos = LiveFlowWaterInfoHelper.getInstance().loadLimit(100);
		if (liveFlowWaterInfos != null && liveFlowWaterInfos.size() > 0) {
			presenter.offlineLiveFlowWater(liveFlowWaterInfos,
					new DataCallBack<Object>() {

						@Override
						public void onSuccess(Object result) {
							LiveFlowWaterInfoHelper.getInstance().deleteList(
									liveFlowWaterInfos);
							uploadOfflineListener.upload();
						}

						@Override
						public void onError(String code, String err) {
							uploadOfflineListener.upload();
						}
					});
		} else {
			uploadOfflineListener.upload();
		}
	}

	/**
	 * Called once the check-in attempt in getLogId has finished, whether or not it succeeded.
	 */
	public interface OnPlayListener {
		void OnPlay();
	}

	/**
	 * Signals that one offline sync step has finished, whatever its outcome.
	 */
	public interface OnUploadOfflineListener {
		void upload();
	}
}
