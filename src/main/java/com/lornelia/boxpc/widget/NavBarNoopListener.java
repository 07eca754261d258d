package com.lornelia.boxpc.widget;

/**
 * 空操作语音变化监听器
 * 
 * <p>回调方法为空，不执行任何操作。
 * 
 */
class NavBarNoopListener implements VoiceChangedListener {
  
  /** NavBarView实例 */
  final NavBarView navBarView;

  /**
   * 构造方法
   * 
   * @param navBarView NavBarView实例
   */
  NavBarNoopListener(NavBarView navBarView) {
    this.navBarView = navBarView;
  }

  /**
   * Ignores every state; for places that need a VoiceChangedListener but no reaction.
   */
  @Override
  public void onVoiceChanged(int voiceState) {
    // 空实现，不执行任何操作
  }
}
