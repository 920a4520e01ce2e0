/*
 * Models an answer sheet as a two-level list: data holds groups, and each group yields either its
 * error list or its correct list depending on isError. getInts flattens this into a cached list of
 * {group, item} pairs, and every numbered lookup goes through that list, while pPosition and
 * cPosition hold the current item as a pair. The cache is reset only by a successful
 * removePosition or by setInts, so changes to data or isError made elsewhere keep the old pairs.
 * getInts reads data directly, so data must be set before any numbered call.
 */
package com.ralvario.info;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡数据
 *
 */

public class PaperScantronInfo {
	private ArrayList<ScantronDataInfo> data;

	List<int[]> ints;
	/*
	* true 获取的是arraylist <ScantronDetailsInfo>   errors
    * false 获取的是  corrects
	* */
	boolean isError = false;
	int pPosition; //二维数据的父级index
	int cPosition; //二维数据的子级index

	int restTime; //剩余时间
	int currentShitiId; //当前页面题目
	int paperShitiType; // 试卷 所属模块


	/**
	 * 一次遍历，反复使用 。 如果没有变化 下次遍历 使用上一次存取的值
	 */
	public List<int[]> getInts() {
		if (ints == null) {
			ints = new ArrayList<>();
			for (int i = 0; i < data.size(); i++) {
				// Pairs follow group order, then item order; for groups of sizes 2 and 1 the list
				// is {0,0},{0,1},{1,0}, so getTotal gives 3.
				for (int j = 0; j < data.get(i).getShitiList(isError).size(); j++) {
					int[] position = new int[]{i, j};
					ints.add(position);
				}
			}
		}
		return ints;
	}
	/**
	 * 删除一条数据
	 */
	public void removePosition(int index) {
		// An index outside the cached list throws IndexOutOfBoundsException from List.get before
		// any check below runs.
		int i = getInts().get(index)[0];
		int j = getInts().get(index)[1];
		if (i < data.size() && j < data.get(i).getShitiList(isError).size()) {
			data.get(i).getShitiList(isError).remove(j);
			// A group left empty is dropped, so later group indices shift down by one; pPosition
			// and cPosition are not adjusted here.
			if (data.get(i).getShitiList(isError).size() == 0) {
				data.remove(i);
			}

			// The cache is cleared only after a real removal and rebuilt at the end; with sizes 2
			// and 1, removing index 1 leaves {0,0},{1,0}.
			ints = null;
		}
		getInts();
	}

	/**
	 * 设置当前答题卡指向位置
	 */
	public void setPosition(int tiNum) {
		// An empty sheet resets the position to 0,0 instead of indexing into the empty list.
		if (getInts().size() == 0) {
			pPosition = 0;
			cPosition = 0;
		} else {
			pPosition = getInts().get(tiNum)[0];
			cPosition = getInts().get(tiNum)[1];
		}
	}

	public void setPosition(int pPosition, int cPosition) {
		this.pPosition = pPosition;
		this.cPosition = cPosition;
	}

	public int getPosition() {
		return getPosition(pPosition, cPosition);
	}

	public int getPosition(int pPosition, int cPosition) {
		List<int[]> ints = getInts();
		// Linear search over the flat list; in the example above, pair 1,0 gives 2, while a pair
		// that is not present returns 0, the same value as the first item.
		for (int i = 0; i < getInts().size(); i++) {
			int[] position = ints.get(i);
			if (position[0] == pPosition && position[1] == cPosition) {
				return i;
			}
		}
		return 0;
	}

	public ScantronDetailsInfo getScantronDetailsInfo(int tiNum) {
		int i = getInts().get(tiNum)[0];
		int j = getInts().get(tiNum)[1];
		// The bounds check covers a cached pair that no longer fits data and then returns a new
		// empty object; an out-of-range tiNum still throws from List.get.
		if (i < data.size() && j < data.get(i).getShitiList(isError).size()) {
			return data.get(i).getShitiList(isError).get(j);
		} else {
			return new ScantronDetailsInfo();
		}
	}

	public ScantronDetailsInfo getScantronDetailsInfo() {
		// Unlike the numbered lookups, this one also accepts a null data list and returns a fresh
		// empty object.
		if (data != null && pPosition < data.size() && cPosition < data.get(pPosition).getShitiList(isError).size()) {
			return data.get(pPosition).getShitiList(isError).get(cPosition);
		} else {
			return new ScantronDetailsInfo();
		}
	}

	public void setStIdPosition(int stId) {
		// The first match in group-then-item order wins; if no item has this stId, the position
		// stays as it was.
		for (int i = 0; i < getData().size(); i++) {
			ScantronDataInfo scantronDataInfo = getData().get(i);
			for (int j = 0; j < scantronDataInfo.getShitiList(isError).size(); j++) {
				ScantronDetailsInfo scantronDetailsInfo = scantronDataInfo.getShitiList(isError).get(j);
				if (stId == scantronDetailsInfo.getStId()) {
					setPosition(i, j);
					return;
				}
			}
		}
	}

	public void setInfoPosition(ScantronDetailsInfo scantronDetailsInfot) {
		for (int i = 0; i < getData().size(); i++) {
			ScantronDataInfo scantronDataInfo = getData().get(i);
			for (int j = 0; j < scantronDataInfo.getShitiList(isError).size(); j++) {
				ScantronDetailsInfo scantronDetailsInfo = scantronDataInfo.getShitiList(isError).get(j);

				// Matches by stId, not by object identity, with the same first-match and no-match
				// rules as setStIdPosition.
				if (scantronDetailsInfot.getStId() == scantronDetailsInfo.getStId()) {
					setPosition(i, j);
					return;
				}
			}
		}
	}


	public PaperDati getPaperDati() {
		if (pPosition < data.size()) {
			return data.get(pPosition).getPaperDati();
		} else {
			return new PaperDati();
		}
	}

	public ScantronDataInfo getScantronDataInfo() {
		if (pPosition < data.size()) {
			return data.get(pPosition);
		} else {
			return new ScantronDataInfo();
		}
	}

	public String getPagination() {
		if (getTotal() == 0) {
			return "0/0";
		} else {
			// The display is one-based: at pair {1,0} in the example the text is "3/3".
			return (getPosition() + 1) + "/" + getTotal();
		}
	}

	/**
	 * 获取总查数据
	 * 计算一次 如果他的其他值 没有改变 那么总条目数不变
	 */
	public int getTotal() {
		return getInts().size();
	}


	public int getRestTime() {
		return restTime;
	}

	public void setRestTime(int restTime) {
		this.restTime = restTime;
	}

	public int getCurrentShitiId() {
		return currentShitiId;
	}

	public void setCurrentShitiId(int currentShitiId) {
		this.currentShitiId = currentShitiId;
	}

	public int getPaperShitiType() {
		return paperShitiType;
	}

	public void setPaperShitiType(int paperShitiType) {
		this.paperShitiType = paperShitiType;
	}

	public int getpPosition() {
		return pPosition;
	}

	public void setpPosition(int pPosition) {
		this.pPosition = pPosition;
	}

	public int getcPosition() {
		return cPosition;
	}

	public void setcPosition(int cPosition) {
		this.cPosition = cPosition;
	}

	public ArrayList<ScantronDataInfo> getData() {
		if (data == null) {
			data = new ArrayList<>();
		}
		return data;
	}

	public void setData(ArrayList<ScantronDataInfo> data) {
		this.data = data;
	}

	public boolean isError() {
		return isError;
	}

	public void setError(boolean error) {
		isError = error;
	}

	public void setInts(List<int[]> ints) {
		this.ints = ints;
	}
}
