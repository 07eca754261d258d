/*
 * Reorders desktop app lists through one shared instance. Both merges keep apps in the slots they
 * held before. compareList rebuilds from the new apps and keeps only old entries of apptype "200",
 * while compareNetList keeps all old entries and fills empty slots. The sort methods copy or split
 * their input and pass it, with the caller's listener, to cache-driven callbacks.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.utils.appcache.AppSortCache;
import com.lornelia.utils.cache.LocalAppCache;
import com.lornelia.utils.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用列表管理器
 * 
 * 
 */

public class AppSorter {

	public static AppSorter getInstance() {
		return RankManagerHolder.sharedManager;
	}

	/**
	 * Trace: old [A, EMPTY, EMPTY], new [A2 with A's id, B]. Three blank slots start the result,
	 * and A2 takes slot 0 by id. B matches nothing, so it goes just after the last real old slot,
	 * giving [A2, B, blank]; when A's apptype is not "200", that is the result.
	 */
	public List<AppInfo> compareList(List<AppInfo> newList,
			List<AppInfo> oldList) {

		List<AppInfo> newApps = new ArrayList<AppInfo>();
		newApps.addAll(newList);

		ArrayList<AppInfo> oldApps = new ArrayList<AppInfo>();
		oldApps.addAll(oldList);

		// Removes from the copy while indexing the untouched oldList, so indexes stay valid. An
		// old entry sharing a new app's name but not its id is dropped.
		int size = oldList.size();
		// 以应用名称为唯一标识
		for (int i = 0; i < size; i++) {
			for (AppInfo newApp : newList) {
					if (newApp.getName() != null && oldList.get(i).getName() != null
							&& oldList.get(i).getName().equals(newApp.getName())
							&& !oldList.get(i).getId().equals(newApp.getId())) {
						oldApps.remove(oldList.get(i));
						break;
					}
			}
		}		
		
		List<AppInfo> newSortedList = new ArrayList<AppInfo>();	
		for(int i= 0;i< oldApps.size();i++){
			//先把固定的空应用占位
			newSortedList.add(new AppInfo());
		}

		int newCount = newApps.size();
		int oldCount = oldApps.size();
		LogUtil.logInfo("-updateAppListSize-1->", newSortedList.size()+"");
		for (int i = 0; i < newCount; i++) {
			boolean placed = false;
			for (int j = 0; j < oldCount; j++) {
				if (newApps.get(i).getId().equals(oldApps.get(j).getId())) {					
					newSortedList.remove(j);
					newSortedList.add(j, newApps.get(i));
					placed = true;
					break;
				}
			}
			if(!placed){
				//倒序找1串连续的空应用插入
				for (int m =oldCount-1; m >= 0; m--) {
					// Skips "EMPTY_APP" slots from the end back to the last real old entry m. The
					// app replaces slot m+1, or is inserted at oldCount when m is the last slot.
					if (oldApps.get(m).getId().equals("EMPTY_APP")) {
						continue;
					}else {
						if (-1!=m && m!=oldCount-1 ) {
							newSortedList.remove(m+1);
						}
						LogUtil.logInfo("-updateAppList-add-->", newApps.get(i).getName());
						newSortedList.add(m+1, newApps.get(i));
						placed = true;
						break;
					}
				}
			}
			// Reached when no old entry is real, including an empty old list, so the app goes in
			// at index oldCount.
			if(!placed){
				newSortedList.add(oldCount, newApps.get(i));	
			}
		}

		LogUtil.logInfo("-updateAppListSize-2->", newSortedList.size()+"");
		// Real old entries of apptype "200" are inserted back at their old index, shifting later
		// items right. They keep their place even when the new list lacks them.
		for (int k = 0; k < oldCount; k++) {
				if (!oldApps.get(k).getId().equals("EMPTY_APP")&& oldApps.get(k).getApptype().equals("200")) {
					newSortedList.add(k, oldApps.get(k));
				}				
		}
		
		for (AppInfo appInfo : newSortedList) {
			if (appInfo!=null) {
				LogUtil.logInfo("---->", appInfo.getName()+"");
			}
		}
		LogUtil.logInfo("-updateAppListSize-3->", newSortedList.size()+"");
		
		return newSortedList;
	}

	/**
	 * 加载APP列表
	 * 
	 * @param local
	 * @param defaultRankListener
	 */
	public void sortByDefault(List<AppInfo> local, AppListCallback defaultRankListener) {
		// Copied, with null becoming an empty list, so the asynchronous merge does not share the
		// caller's list.
		final List<AppInfo> localList = new ArrayList<AppInfo>();
		if (local != null) {
			localList.addAll(local);
		}
		// Each AppConfig.userType reads its own cached list; AppListMergeCallback receives the
		// copy and the listener.
		LocalAppCache.getInstance().get(AppConfig.userType + "LocalAppKey",
				new AppListMergeCallback(this, localList, defaultRankListener));
	}

	/**
	 * 设置图标的随机拍列 系统应用单独提出
	 * 
	 * @param list
	 * @param sortRankListener
	 */
	public void sortByCategory(List<AppInfo> list,OnCategorySortedListener sortRankListener) {
		
		List<AppInfo> systemList = new ArrayList<AppInfo>();
		List<AppInfo> restList = new ArrayList<AppInfo>();
		List<AppInfo> sysList = new ArrayList<AppInfo>();
		for (AppInfo appInfo : list) {
			if ("1".equals(appInfo.getSystem())) {
				systemList.add(appInfo);			
			}else {
				restList.add(appInfo);				
			}
		}		
		sysList.addAll(systemList);
		
		LogUtil.logInfo("--heheda1-->", "sortRanAppList"+sysList.size());
		
		// Results reach the listener through CategorySortCallback after AppSortCache loads, not
		// through a return value.
		AppSortCache.getInstance().loadAppSort(new CategorySortCallback(this,sortRankListener,sysList, restList));
	}

	/**
	 * 分类应用遍历
	 * 
	 * @param list
	 * @param typeRankListener
	 */
	public void sortByType(List<AppInfo> list,final OnTypeSortedListener typeRankListener) {

		List<AppInfo> systemList = new ArrayList<AppInfo>();
		List<AppInfo> restList = new ArrayList<AppInfo>();
		List<AppInfo> sysList = new ArrayList<AppInfo>();
		
		for (AppInfo appInfo : list) {			
			LogUtil.logInfo("-sourceName-->", appInfo.getName());
		}
		
		for (AppInfo appInfo : list) {
			if ("1".equals(appInfo.getSystem())) {
				systemList.add(appInfo);			
			}else {
				restList.add(appInfo);				
			}
		}	
		
		sysList.addAll(systemList);
		
		LogUtil.logInfo("--heheda1-->", "typeAppList"+sysList.size());
				
		final int restCount = restList.size();
		
		AppSortCache.getInstance().loadAppSortList(
				new TypeSortCallback(this, restCount,restList, sysList, typeRankListener));
	}


    /**
     * 将两个列表进行智能合并，使用保留原列表中的有效位置
     *
     * @param newList 新列表
     * @param oldList 原列表
     * @return 返回合并后的列表
     */
    public ArrayList<AppInfo> compareNetList(List<AppInfo> newList,
                                                   List<AppInfo> oldList) {

        // Trace: after the id matches, exist is [X, EMPTY, EMPTY] and the unmatched apps are [N1,
        // N2, N3]. maxIndex is 0, N1 fills 1, N2 fills 2 and N3 is appended, giving [X, N1, N2,
        // N3]. Old entries missing from newList stay where they are.
        List<AppInfo> newApps = new ArrayList<AppInfo>();
        newApps.addAll(newList);

        ArrayList<AppInfo> oldApps = new ArrayList<AppInfo>();
        oldApps.addAll(oldList);

        int size = oldList.size();
        // 以应用名称为唯一标识
        for (int i = 0; i < size; i++) {
            for (AppInfo newApp : newList) {
                if (newApp.getName() != null && oldList.get(i).getName() != null
                        && oldList.get(i).getName().equals(newApp.getName())
                        && !oldList.get(i).getId().equals(newApp.getId())) {
                    oldApps.remove(oldList.get(i));
                    break;
                }
            }
        }

        ArrayList<AppInfo> existList = new ArrayList<>();
        ArrayList<AppInfo> newListNoExist = new ArrayList<>();
        existList.addAll(oldApps);
        // 相同id覆盖
        for (AppInfo nApp : newApps) {
            boolean find = false;
            for (int i = 0; i < existList.size(); i++) {
                if (existList.get(i).getId().equals(nApp.getId())) {
                    existList.remove(i);
                    existList.add(i, nApp);
                    find = true;
                    break;
                }
            }
            if (!find) {
                newListNoExist.add(nApp);
            }
        }
        // 寻找最高位置
        int maxIndex = -1;
        // Last slot holding a non-null, non-"EMPTY_APP" entry, or -1 when there is none. Every
        // slot after it is empty, so overwriting there loses no app.
        for (int i = existList.size() - 1; i >= 0; i--) {
            AppInfo info = existList.get(i);
            if (info != null && !"EMPTY_APP".equals(info.getId())) {
                maxIndex = i;
                break;
            }
        }
        // 最高处插入
        for (AppInfo info : newListNoExist) {
            // Incrementing maxIndex keeps every slot after it empty, so each app takes the next
            // empty slot.
            if (maxIndex + 1 < existList.size()) {
                existList.remove(maxIndex + 1);
                existList.add(maxIndex + 1, info);
                maxIndex++;
            } else {
                existList.add(info);
            }
        }

        return existList;
    }

}
