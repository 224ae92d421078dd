/*
 * Turns layout ids into binding objects for forty data-binding layouts, and turns layout tag
 * strings and binding property ids back into layout ids and names. A layout id given to
 * getDataBinder is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 40.
 * A switch on that number then checks the root view's tag against the one string that layout
 * expects before it builds the matching *BindingImpl. getLayoutId runs the other way, from a tag
 * string to a layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All three tables are static, filled once in static initializers and only read
 * afterwards, so every method depends only on its arguments.
 */
package com.beltatro.clabvoca;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltatro.clabvoca.databinding.ActivityLoginBindingImpl;
import com.beltatro.clabvoca.databinding.ActivityMainBindingImpl;
import com.beltatro.clabvoca.databinding.ActivitySignUpBindingImpl;
import com.beltatro.clabvoca.databinding.BasicTestFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.BookmarkBasicTestFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.BookmarkMainFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.BookmarkStudyDoneFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.BookmarkStudyMainFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.BookmarkTestDoneFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.BookmarkTimeAttackTestFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.BottomsheetDialogBindingImpl;
import com.beltatro.clabvoca.databinding.CSMainFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.ChallengeTestDoneFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.ChallengeTestHolderFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.ChallengeTestMainFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.CustomViewBasicButtonBindingImpl;
import com.beltatro.clabvoca.databinding.CustomizingFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.DashboardFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.FAQFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.ItemBookmarkMainBindingImpl;
import com.beltatro.clabvoca.databinding.ItemDayBindingImpl;
import com.beltatro.clabvoca.databinding.ItemExampleSentenceBindingImpl;
import com.beltatro.clabvoca.databinding.ItemTestOptionBindingImpl;
import com.beltatro.clabvoca.databinding.ItemTestResultBindingImpl;
import com.beltatro.clabvoca.databinding.ItemViewpagerBaiscTestBindingImpl;
import com.beltatro.clabvoca.databinding.ItemViewpagerStudyBindingImpl;
import com.beltatro.clabvoca.databinding.ItemWordMeaningBindingImpl;
import com.beltatro.clabvoca.databinding.LearningDetailFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.MyInfoFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.MyPageMainFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.OneAndOneQuestionFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.PolicyDetailFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.PolicyMainFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.SerialCodeFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.SignUpFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.StudyWordDoneFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.StudyWordMainFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.TestResultFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.TimeAttackTestFragmentBindingImpl;
import com.beltatro.clabvoca.databinding.WordCountSelectionFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the four lookup methods of the androidx DataBinderMapper plus collectDependencies. It
 * keeps no instance fields, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers are the switch labels used in getDataBinder. Each must be unique and
   * greater than zero, because a SparseIntArray returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not a layout of this mapper". Declaration order does not matter,
   * only the values do.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSIGNUP = 3;

  private static final int LAYOUT_BASICTESTFRAGMENT = 4;

  private static final int LAYOUT_BOOKMARKBASICTESTFRAGMENT = 5;

  private static final int LAYOUT_BOOKMARKMAINFRAGMENT = 6;

  private static final int LAYOUT_BOOKMARKSTUDYDONEFRAGMENT = 7;

  private static final int LAYOUT_BOOKMARKSTUDYMAINFRAGMENT = 8;

  private static final int LAYOUT_BOOKMARKTESTDONEFRAGMENT = 9;

  private static final int LAYOUT_BOOKMARKTIMEATTACKTESTFRAGMENT = 10;

  private static final int LAYOUT_BOTTOMSHEETDIALOG = 11;

  /**
   * The values are not in declaration order: 12 and 16 are declared further down, next to
   * LAYOUT_CSMAINFRAGMENT and LAYOUT_CUSTOMVIEWBASICBUTTON. When adding a layout, check the whole
   * set for a free number rather than taking the next one in the list.
   */
  private static final int LAYOUT_CHALLENGETESTDONEFRAGMENT = 13;

  private static final int LAYOUT_CHALLENGETESTHOLDERFRAGMENT = 14;

  private static final int LAYOUT_CHALLENGETESTMAINFRAGMENT = 15;

  /**
   * This is 12 although it is declared after 13 to 15. The static block and the switch refer to it
   * by name, so the value only needs to stay unique.
   */
  private static final int LAYOUT_CSMAINFRAGMENT = 12;

  private static final int LAYOUT_CUSTOMIZINGFRAGMENT = 17;

  /**
   * This is 16, the one value left between LAYOUT_CHALLENGETESTMAINFRAGMENT (15) and
   * LAYOUT_CUSTOMIZINGFRAGMENT (17).
   */
  private static final int LAYOUT_CUSTOMVIEWBASICBUTTON = 16;

  private static final int LAYOUT_DASHBOARDFRAGMENT = 18;

  private static final int LAYOUT_FAQFRAGMENT = 19;

  private static final int LAYOUT_ITEMBOOKMARKMAIN = 20;

  private static final int LAYOUT_ITEMDAY = 21;

  private static final int LAYOUT_ITEMEXAMPLESENTENCE = 22;

  private static final int LAYOUT_ITEMTESTOPTION = 23;

  private static final int LAYOUT_ITEMTESTRESULT = 24;

  private static final int LAYOUT_ITEMVIEWPAGERBAISCTEST = 25;

  private static final int LAYOUT_ITEMVIEWPAGERSTUDY = 26;

  private static final int LAYOUT_ITEMWORDMEANING = 27;

  private static final int LAYOUT_LEARNINGDETAILFRAGMENT = 28;

  private static final int LAYOUT_MYINFOFRAGMENT = 29;

  private static final int LAYOUT_MYPAGEMAINFRAGMENT = 30;

  private static final int LAYOUT_ONEANDONEQUESTIONFRAGMENT = 31;

  private static final int LAYOUT_POLICYDETAILFRAGMENT = 32;

  private static final int LAYOUT_POLICYMAINFRAGMENT = 33;

  private static final int LAYOUT_SERIALCODEFRAGMENT = 34;

  private static final int LAYOUT_SIGNUPFRAGMENT = 35;

  private static final int LAYOUT_STUDYWORDDONEFRAGMENT = 36;

  private static final int LAYOUT_STUDYWORDMAINFRAGMENT = 37;

  private static final int LAYOUT_TESTRESULTFRAGMENT = 38;

  private static final int LAYOUT_TIMEATTACKTESTFRAGMENT = 39;

  private static final int LAYOUT_WORDCOUNTSELECTIONFRAGMENT = 40;

  /**
   * Maps each R.layout constant listed below to its local number. It is sized for the forty
   * entries the static block adds. A missing key reads back as 0, which callers treat as "unknown
   * layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs one R.layout constant with the LAYOUT_ constant whose case in getDataBinder
    // builds that layout's binding. A layout added here without a case in the switch would pass
    // the lookup and then fall through the switch to return null. A case without an entry here
    // would never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.basic_test_fragment, LAYOUT_BASICTESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.bookmark_basic_test_fragment, LAYOUT_BOOKMARKBASICTESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.bookmark_main_fragment, LAYOUT_BOOKMARKMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.bookmark_study_done_fragment, LAYOUT_BOOKMARKSTUDYDONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.bookmark_study_main_fragment, LAYOUT_BOOKMARKSTUDYMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.bookmark_test_done_fragment, LAYOUT_BOOKMARKTESTDONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.bookmark_time_attack_test_fragment, LAYOUT_BOOKMARKTIMEATTACKTESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.bottomsheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.c_s_main_fragment, LAYOUT_CSMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.challenge_test_done_fragment, LAYOUT_CHALLENGETESTDONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.challenge_test_holder_fragment, LAYOUT_CHALLENGETESTHOLDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.challenge_test_main_fragment, LAYOUT_CHALLENGETESTMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.custom_view_basic_button, LAYOUT_CUSTOMVIEWBASICBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.customizing_fragment, LAYOUT_CUSTOMIZINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.f_a_q_fragment, LAYOUT_FAQFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.item_bookmark_main, LAYOUT_ITEMBOOKMARKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.item_day, LAYOUT_ITEMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.item_example_sentence, LAYOUT_ITEMEXAMPLESENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.item_test_option, LAYOUT_ITEMTESTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.item_test_result, LAYOUT_ITEMTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.item_viewpager_baisc_test, LAYOUT_ITEMVIEWPAGERBAISCTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.item_viewpager_study, LAYOUT_ITEMVIEWPAGERSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.item_word_meaning, LAYOUT_ITEMWORDMEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.learning_detail_fragment, LAYOUT_LEARNINGDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.my_info_fragment, LAYOUT_MYINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.my_page_main_fragment, LAYOUT_MYPAGEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.one_and_one_question_fragment, LAYOUT_ONEANDONEQUESTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.policy_detail_fragment, LAYOUT_POLICYDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.policy_main_fragment, LAYOUT_POLICYMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.serial_code_fragment, LAYOUT_SERIALCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.sign_up_fragment, LAYOUT_SIGNUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.study_word_done_fragment, LAYOUT_STUDYWORDDONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.study_word_main_fragment, LAYOUT_STUDYWORDMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.test_result_fragment, LAYOUT_TESTRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.time_attack_test_fragment, LAYOUT_TIMEATTACKTESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltatro.clabvoca.R.layout.word_count_selection_fragment, LAYOUT_WORDCOUNTSELECTIONFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. The result is null only when layoutId is not one of
   * the forty keys. For a known layout it either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the caller's layout id into the dense 1..40 range the switch uses. For example,
    // the id of item_day maps to 21 (LAYOUT_ITEMDAY), while an id from another module's layouts is
    // not a key and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not handled here, so control skips to the final return null without
    // touching the view or its tag.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the expected "layout/<name>_0" string. It is the only input
      // used to confirm that the view really comes from the layout the id claims.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this fails hard instead of
      // returning null. Callers therefore cannot use a null result to tell a missing tag apart
      // from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern: compare the tag against that layout's single
      // expected string, build the binding on a match, otherwise throw IllegalArgumentException
      // naming the layout and the tag received. No case breaks or falls through, and no default is
      // needed because the lookup only yields numbers that have a case.
      switch(localizedLayoutId) {
        // For example, a view tagged "layout/activity_login_0" with layoutId set to the
        // activity_login id yields a new ActivityLoginBindingImpl. The same id with any other
        // non-null tag throws and reports that tag.
        case  LAYOUT_ACTIVITYLOGIN: {
          // The literal goes first in the equals call, so the comparison works even if the tag is
          // not a String. A non-String tag simply fails to match and reaches the throw below.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, so a wrong tag on a
          // known layout shows up in the exception text and is never returned silently as null.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICTESTFRAGMENT: {
          if ("layout/basic_test_fragment_0".equals(tag)) {
            return new BasicTestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_test_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMARKBASICTESTFRAGMENT: {
          if ("layout/bookmark_basic_test_fragment_0".equals(tag)) {
            return new BookmarkBasicTestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmark_basic_test_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMARKMAINFRAGMENT: {
          if ("layout/bookmark_main_fragment_0".equals(tag)) {
            return new BookmarkMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmark_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMARKSTUDYDONEFRAGMENT: {
          if ("layout/bookmark_study_done_fragment_0".equals(tag)) {
            return new BookmarkStudyDoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmark_study_done_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMARKSTUDYMAINFRAGMENT: {
          if ("layout/bookmark_study_main_fragment_0".equals(tag)) {
            return new BookmarkStudyMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmark_study_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMARKTESTDONEFRAGMENT: {
          if ("layout/bookmark_test_done_fragment_0".equals(tag)) {
            return new BookmarkTestDoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmark_test_done_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMARKTIMEATTACKTESTFRAGMENT: {
          if ("layout/bookmark_time_attack_test_fragment_0".equals(tag)) {
            return new BookmarkTimeAttackTestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmark_time_attack_test_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOG: {
          if ("layout/bottomsheet_dialog_0".equals(tag)) {
            return new BottomsheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog is invalid. Received: " + tag);
        }
        // LAYOUT_CSMAINFRAGMENT is 12 and sits here because the switch follows declaration order.
        // Switch order has no effect on which case runs.
        case  LAYOUT_CSMAINFRAGMENT: {
          if ("layout/c_s_main_fragment_0".equals(tag)) {
            return new CSMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for c_s_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGETESTDONEFRAGMENT: {
          if ("layout/challenge_test_done_fragment_0".equals(tag)) {
            return new ChallengeTestDoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_test_done_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGETESTHOLDERFRAGMENT: {
          if ("layout/challenge_test_holder_fragment_0".equals(tag)) {
            return new ChallengeTestHolderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_test_holder_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGETESTMAINFRAGMENT: {
          if ("layout/challenge_test_main_fragment_0".equals(tag)) {
            return new ChallengeTestMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_test_main_fragment is invalid. Received: " + tag);
        }
        // Unlike its neighbours, this layout is not a fragment or item but
        // custom_view_basic_button. The rule is the same: its root view must carry exactly
        // "layout/custom_view_basic_button_0".
        case  LAYOUT_CUSTOMVIEWBASICBUTTON: {
          if ("layout/custom_view_basic_button_0".equals(tag)) {
            return new CustomViewBasicButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_basic_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMIZINGFRAGMENT: {
          if ("layout/customizing_fragment_0".equals(tag)) {
            return new CustomizingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customizing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDFRAGMENT: {
          if ("layout/dashboard_fragment_0".equals(tag)) {
            return new DashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
        // The expected tag uses the layout file name f_a_q_fragment, not the class name
        // FAQFragmentBinding. Every tag string in this switch is built from the layout file name,
        // so a renamed layout file changes both its tag and its R.layout key.
        case  LAYOUT_FAQFRAGMENT: {
          if ("layout/f_a_q_fragment_0".equals(tag)) {
            return new FAQFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_a_q_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKMAIN: {
          if ("layout/item_bookmark_main_0".equals(tag)) {
            return new ItemBookmarkMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAY: {
          if ("layout/item_day_0".equals(tag)) {
            return new ItemDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMPLESENTENCE: {
          if ("layout/item_example_sentence_0".equals(tag)) {
            return new ItemExampleSentenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_example_sentence is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTOPTION: {
          if ("layout/item_test_option_0".equals(tag)) {
            return new ItemTestOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTRESULT: {
          if ("layout/item_test_result_0".equals(tag)) {
            return new ItemTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_result is invalid. Received: " + tag);
        }
        // The tag string, the layout name and the binding class all keep the spelling "baisc"
        // here. Only the exact string "layout/item_viewpager_baisc_test_0" matches, so correcting
        // the spelling in one place alone would make this case throw.
        case  LAYOUT_ITEMVIEWPAGERBAISCTEST: {
          if ("layout/item_viewpager_baisc_test_0".equals(tag)) {
            return new ItemViewpagerBaiscTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager_baisc_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGERSTUDY: {
          if ("layout/item_viewpager_study_0".equals(tag)) {
            return new ItemViewpagerStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDMEANING: {
          if ("layout/item_word_meaning_0".equals(tag)) {
            return new ItemWordMeaningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word_meaning is invalid. Received: " + tag);
        }
        case  LAYOUT_LEARNINGDETAILFRAGMENT: {
          if ("layout/learning_detail_fragment_0".equals(tag)) {
            return new LearningDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learning_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYINFOFRAGMENT: {
          if ("layout/my_info_fragment_0".equals(tag)) {
            return new MyInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPAGEMAINFRAGMENT: {
          if ("layout/my_page_main_fragment_0".equals(tag)) {
            return new MyPageMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_page_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEANDONEQUESTIONFRAGMENT: {
          if ("layout/one_and_one_question_fragment_0".equals(tag)) {
            return new OneAndOneQuestionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_and_one_question_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POLICYDETAILFRAGMENT: {
          if ("layout/policy_detail_fragment_0".equals(tag)) {
            return new PolicyDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POLICYMAINFRAGMENT: {
          if ("layout/policy_main_fragment_0".equals(tag)) {
            return new PolicyMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIALCODEFRAGMENT: {
          if ("layout/serial_code_fragment_0".equals(tag)) {
            return new SerialCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serial_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPFRAGMENT: {
          if ("layout/sign_up_fragment_0".equals(tag)) {
            return new SignUpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYWORDDONEFRAGMENT: {
          if ("layout/study_word_done_fragment_0".equals(tag)) {
            return new StudyWordDoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_word_done_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYWORDMAINFRAGMENT: {
          if ("layout/study_word_main_fragment_0".equals(tag)) {
            return new StudyWordMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_word_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTRESULTFRAGMENT: {
          if ("layout/test_result_fragment_0".equals(tag)) {
            return new TestResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEATTACKTESTFRAGMENT: {
          if ("layout/time_attack_test_fragment_0".equals(tag)) {
            return new TimeAttackTestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_attack_test_fragment is invalid. Received: " + tag);
        }
        // This is the last case and the largest local number, 40, which matches the capacity given
        // to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup.
        case  LAYOUT_WORDCOUNTSELECTIONFRAGMENT: {
          if ("layout/word_count_selection_fragment_0".equals(tag)) {
            return new WordCountSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for word_count_selection_fragment is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when localizedLayoutId was 0, because every case inside the switch
    // either returns or throws.
    return null;
  }

  /**
   * This overload takes several root views that belong to one layout id. Only the first view's tag
   * is checked, and no layout in this mapper has a binding built here, so a call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view overload. An id that is not a key gives 0 and skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and it is assumed non-null. A null first element would throw
      // on getTag rather than return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path that does not throw: an unknown layout id, or a known one whose first
    // view has a tag.
    return null;
  }

  /**
   * Reverses the tag scheme by turning a "layout/<name>_0" string into the matching R.layout
   * value, with 0 standing for "not found". For example "layout/item_day_0" gives the item_day id,
   * and "layout/item_day" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, so the HashMap is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first loads that nested class. Its static block
    // therefore fills the map on first use of getLayoutId and is never run by the other methods.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer objects, so a missing key comes back as null. Unboxing null would
    // throw a NullPointerException, so it is replaced by 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding property id, or null for any id other than 0, 1 or
   * 2, since SparseArray.get gives null for a missing key. For example, 2 gives "viewModel" and 3
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access loads InnerBrLookup and runs its static block, the same deferred loading as in
    // getLayoutId.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers to be consulted alongside this one. Each call builds a new list and a new
   * base adapters mapper instance, so the result can be changed by the caller without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is named in full because its simple name, DataBinderMapperImpl, would otherwise
    // resolve to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString in its own nested class, so that Java loads
   * it, and fills the table, only the first time that method runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three puts below, and the keys 0 to 2 are the only ids
     * convertBrIdToString can name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 is paired with "_all". The other names are the binding property names "companion"
      // and "viewModel" under ids 1 and 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "companion");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId in its own nested class, so the HashMap of forty
   * strings is only built when getLayoutId is first called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are R.layout
     * constants. The map is keyed by String, so lookups are exact and case-sensitive.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each entry is the reverse of one case in getDataBinder: the key must equal that case's
      // literal, and the value must be the R.layout key that leads to it through
      // INTERNAL_LAYOUT_ID_LOOKUP. If a string differs between the two places, getLayoutId and
      // getDataBinder disagree about the same layout.
      sKeys.put("layout/activity_login_0", com.beltatro.clabvoca.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.beltatro.clabvoca.R.layout.activity_main);
      sKeys.put("layout/activity_sign_up_0", com.beltatro.clabvoca.R.layout.activity_sign_up);
      sKeys.put("layout/basic_test_fragment_0", com.beltatro.clabvoca.R.layout.basic_test_fragment);
      sKeys.put("layout/bookmark_basic_test_fragment_0", com.beltatro.clabvoca.R.layout.bookmark_basic_test_fragment);
      sKeys.put("layout/bookmark_main_fragment_0", com.beltatro.clabvoca.R.layout.bookmark_main_fragment);
      sKeys.put("layout/bookmark_study_done_fragment_0", com.beltatro.clabvoca.R.layout.bookmark_study_done_fragment);
      sKeys.put("layout/bookmark_study_main_fragment_0", com.beltatro.clabvoca.R.layout.bookmark_study_main_fragment);
      sKeys.put("layout/bookmark_test_done_fragment_0", com.beltatro.clabvoca.R.layout.bookmark_test_done_fragment);
      sKeys.put("layout/bookmark_time_attack_test_fragment_0", com.beltatro.clabvoca.R.layout.bookmark_time_attack_test_fragment);
      sKeys.put("layout/bottomsheet_dialog_0", com.beltatro.clabvoca.R.layout.bottomsheet_dialog);
      sKeys.put("layout/c_s_main_fragment_0", com.beltatro.clabvoca.R.layout.c_s_main_fragment);
      sKeys.put("layout/challenge_test_done_fragment_0", com.beltatro.clabvoca.R.layout.challenge_test_done_fragment);
      sKeys.put("layout/challenge_test_holder_fragment_0", com.beltatro.clabvoca.R.layout.challenge_test_holder_fragment);
      sKeys.put("layout/challenge_test_main_fragment_0", com.beltatro.clabvoca.R.layout.challenge_test_main_fragment);
      sKeys.put("layout/custom_view_basic_button_0", com.beltatro.clabvoca.R.layout.custom_view_basic_button);
      sKeys.put("layout/customizing_fragment_0", com.beltatro.clabvoca.R.layout.customizing_fragment);
      sKeys.put("layout/dashboard_fragment_0", com.beltatro.clabvoca.R.layout.dashboard_fragment);
      sKeys.put("layout/f_a_q_fragment_0", com.beltatro.clabvoca.R.layout.f_a_q_fragment);
      sKeys.put("layout/item_bookmark_main_0", com.beltatro.clabvoca.R.layout.item_bookmark_main);
      sKeys.put("layout/item_day_0", com.beltatro.clabvoca.R.layout.item_day);
      sKeys.put("layout/item_example_sentence_0", com.beltatro.clabvoca.R.layout.item_example_sentence);
      sKeys.put("layout/item_test_option_0", com.beltatro.clabvoca.R.layout.item_test_option);
      sKeys.put("layout/item_test_result_0", com.beltatro.clabvoca.R.layout.item_test_result);
      sKeys.put("layout/item_viewpager_baisc_test_0", com.beltatro.clabvoca.R.layout.item_viewpager_baisc_test);
      sKeys.put("layout/item_viewpager_study_0", com.beltatro.clabvoca.R.layout.item_viewpager_study);
      sKeys.put("layout/item_word_meaning_0", com.beltatro.clabvoca.R.layout.item_word_meaning);
      sKeys.put("layout/learning_detail_fragment_0", com.beltatro.clabvoca.R.layout.learning_detail_fragment);
      sKeys.put("layout/my_info_fragment_0", com.beltatro.clabvoca.R.layout.my_info_fragment);
      sKeys.put("layout/my_page_main_fragment_0", com.beltatro.clabvoca.R.layout.my_page_main_fragment);
      sKeys.put("layout/one_and_one_question_fragment_0", com.beltatro.clabvoca.R.layout.one_and_one_question_fragment);
      sKeys.put("layout/policy_detail_fragment_0", com.beltatro.clabvoca.R.layout.policy_detail_fragment);
      sKeys.put("layout/policy_main_fragment_0", com.beltatro.clabvoca.R.layout.policy_main_fragment);
      sKeys.put("layout/serial_code_fragment_0", com.beltatro.clabvoca.R.layout.serial_code_fragment);
      sKeys.put("layout/sign_up_fragment_0", com.beltatro.clabvoca.R.layout.sign_up_fragment);
      sKeys.put("layout/study_word_done_fragment_0", com.beltatro.clabvoca.R.layout.study_word_done_fragment);
      sKeys.put("layout/study_word_main_fragment_0", com.beltatro.clabvoca.R.layout.study_word_main_fragment);
      sKeys.put("layout/test_result_fragment_0", com.beltatro.clabvoca.R.layout.test_result_fragment);
      sKeys.put("layout/time_attack_test_fragment_0", com.beltatro.clabvoca.R.layout.time_attack_test_fragment);
      // Last of the forty entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and to the switch
      // also needs its tag here, or getLayoutId returns 0 for that layout's tag.
      sKeys.put("layout/word_count_selection_fragment_0", com.beltatro.clabvoca.R.layout.word_count_selection_fragment);
    }
  }
}
