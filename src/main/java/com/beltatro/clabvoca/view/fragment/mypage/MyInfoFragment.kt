/*
 * Shows and edits the signed-in user's settings: email, nickname, a learning lock switch, a daily
 * alarm switch, a daily word count spinner, and logout. The fragment first observes five response
 * LiveData from MyInfoViewModel and then requests the user, whose response fills the widgets
 * through setUI and setSpinner. Each user change opens a confirmation dialog before a PUT call on
 * the view model, and the matching observer updates the stored state and the widgets. isLocked,
 * isAlarmSet and originalWordCount hold the last server-confirmed values, so listeners can tell a
 * user's change from a programmatic one.
 */
package com.beltatro.clabvoca.view.fragment.mypage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.MyInfoFragmentBinding
import com.beltatro.clabvoca.model.GetUserResponse
import com.beltatro.clabvoca.model.PutLearningStatus
import com.beltatro.clabvoca.model.PutLearningStatusResponse
import com.beltatro.clabvoca.model.PutUserAlarmTime
import com.beltatro.clabvoca.model.PutUserAlarmTimeResponse
import com.beltatro.clabvoca.model.PutUserDailyWord
import com.beltatro.clabvoca.model.PutUserDailyWordResponse
import com.beltatro.clabvoca.model.PutUserNickname
import com.beltatro.clabvoca.model.PutUserNicknameResponse
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.common.StringUtil
import com.beltatro.clabvoca.utilites.common.TimePickerDialog
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.view.activity.SplashActivity
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.view.customview.CustomSpinner
import com.beltatro.clabvoca.viewmodel.mypage.MyInfoViewModel
import com.beltatro.sindy.retrofit.Resource
import org.jetbrains.anko.support.v4.startActivity

class MyInfoFragment : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Null until the first user response arrives; while null, the switch2 listener ignores every
     * change, so setting the switch during loading opens no dialog.
     */
    var isAlarmSet: Boolean? = null
    /**
     * Same role as isAlarmSet, for switch1: null before loading, then the lock state the server
     * last reported.
     */
    var isLocked: Boolean? = null
    /**
     * Spinner position of the confirmed daily word count, not the count itself; onItemSelected
     * acts only when the selected position differs from it.
     */
    var originalWordCount = 0

    lateinit var getUserResponse: LiveData<Resource<GetUserResponse>>
    lateinit var putUserAlarmTimeResponse: LiveData<Resource<PutUserAlarmTimeResponse>>
    lateinit var putUserDailyWordResponse: LiveData<Resource<PutUserDailyWordResponse>>
    lateinit var putLearningStatusResponse: LiveData<Resource<PutLearningStatusResponse>>
    lateinit var putUserNicknameResponse: LiveData<Resource<PutUserNicknameResponse>>
    lateinit var navController: NavController
    lateinit var viewModel: MyInfoViewModel
    private lateinit var binding: MyInfoFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.my_info_fragment, container, false
        )
        navController = findNavController()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model and its LiveData survive configuration
        // changes but are not shared with other fragments.
        viewModel = ViewModelProvider(this).get(MyInfoViewModel::class.java)

        putUserAlarmTimeResponse = viewModel.putUserAlarmTimeResponse
        putUserAlarmTimeResponse.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(resource)
                    resource.data?.user?.alarm_time.let { alarm_time ->
                        if (alarm_time == null) {
                            isAlarmSet = false
                            binding.tvAlarmTime.visibility = View.GONE
                        } else {
                            // isAlarmSet is set before switch2 is checked, so the listener sees
                            // matching values and does not open the time picker again.
                            isAlarmSet = true
                            binding.switch2.isChecked = true
                            setAlarmTimeTextView(resource.data!!.user.alarm_time!!)
                        }
                    }
                }
                is Resource.Error -> {
                    Logger.fetchResourceError(resource)
                }
            }
        })

        getUserResponse = viewModel.getUserResponse
        getUserResponse.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(resource)
                    // The server value is one-based and the spinner position is zero-based, so
                    // FK_daily_word 2 becomes position 1 (30 words in onItemSelected); a missing
                    // value gives -1.
                    originalWordCount = (resource.data?.user?.FK_daily_word ?: 0) - 1
                    // setUI reads getUserResponse.value again rather than this resource, and it
                    // relies on originalWordCount being set on the line above for the spinner.
                    setUI()
                }
                is Resource.Error -> {
                    Logger.fetchResourceError(resource)
                }
            }
        })

        putLearningStatusResponse = viewModel.putLearningStatusResponse
        putLearningStatusResponse.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(resource)

                    // An is_complete of 0 means the lock is on, so a response with is_complete 0
                    // checks switch1 and 1 unchecks it.
                    val isLock = resource.data?.learningStatus?.is_complete == 0
                    if (isLock) {
                        // isLocked changes before switch1, so the listener finds both equal and
                        // opens no dialog for this programmatic change.
                        isLocked = true
                        binding.switch1.isChecked = true
                    } else {
                        isLocked = false
                        binding.switch1.isChecked = false
                    }
                }
                is Resource.Error -> {
                    Logger.fetchResourceError(resource)
                }
            }
        })


        putUserDailyWordResponse = viewModel.putUserDailyWordResponse
        putUserDailyWordResponse.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(resource)
                    val snackbar = Snackbar.make(binding.root, "업데이트가 완료되었습니다.", Snackbar.LENGTH_SHORT)
                    snackbar.show()
                }
                is Resource.Error -> {
                    Logger.fetchResourceError(resource)
                }
            }
        })

        putUserNicknameResponse = viewModel.putUserNicknameResponse
        putUserNicknameResponse.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(resource)
                    // The nickname is stored locally only once the server has taken it.
                    AppPreferences.init(requireContext())
                    AppPreferences.setUserNickname(resource.data!!.user.nickname)
                    val snackbar = Snackbar.make(binding.root, "닉네임이 변경되었습니다.", Snackbar.LENGTH_SHORT)
                    snackbar.show()
                }
                is Resource.Error -> {
                    Logger.fetchResourceError(resource)
                }
            }
        })

        // Called after every observer is registered, so the user response is delivered to the
        // observer above.
        viewModel.getUser()

        // Listeners are attached here, but they stay inert until the user response sets isLocked
        // and isAlarmSet.
        initUI()
    }

    private fun initUI() {

        binding.btnLogout.setOnClickListener(this)
        binding.btnNicknameEdit.setOnClickListener(this)

        // Acts only when the new checked state differs from the stored lock state; reverting the
        // switch from a dialog fires this listener again, but then both match and nothing happens,
        // so no loop forms.
        binding.switch1.setOnCheckedChangeListener { button, isChecked ->
            if (isLocked != null) {
                if (isLocked != isChecked) {
                    // Turning the switch on asks to enable the lock, which is sent as is_complete
                    // false; turning it off asks to unlock all content, sent as is_complete true.
                    if (isChecked) {
                        BottomSheetDialog(
                            object : OnLearningDialogListener {
                                override fun onFirstButtonClicked() {
                                    // Puts the switch back to its stored state when the user
                                    // declines; isLocked is unchanged.
                                    button.isChecked = false
                                }

                                override fun onSecondButtonClicked() {
                                    val lock = PutLearningStatus(
                                        is_complete = false
                                    )
                                    // The switch already shows the new state; isLocked follows
                                    // only when the putLearningStatusResponse observer runs.
                                    viewModel.putLearningStatus(lock)
                                }
                            },
                            "Lock 기능을 설정해",
                            "차례대로 학습하시겠습니까?",
                            "아니요.",
                            "네."
                        ).apply {
                            isCancelable = false
                        }.show(parentFragmentManager, "hi")
                    } else {
                        BottomSheetDialog(
                            object : OnLearningDialogListener {
                                override fun onFirstButtonClicked() {
                                    button.isChecked = true
                                }

                                override fun onSecondButtonClicked() {
                                    val lock = PutLearningStatus(
                                        is_complete = true
                                    )
                                    viewModel.putLearningStatus(lock)
                                }
                            },
                            "정말",
                            "모든 컨텐츠 잠금을 해제하시겠습니까?",
                            "아니요.",
                            "네."
                        ).apply {
                            isCancelable = false
                        }.show(parentFragmentManager, "hi")
                    }
                }
            }
        }


        // Turning on opens a time picker, turning off asks for confirmation; as with switch1,
        // changes that match isAlarmSet are ignored.
        binding.switch2.setOnCheckedChangeListener { button, isChecked ->
            if (isAlarmSet != null) {
                if (isAlarmSet != isChecked) {
                    if (isChecked) {

                        TimePickerDialog(
                            requireContext(),
                            object : TimePickerDialog.OnTimeSetListener {
                                override fun onTimeSet(
                                    view: TimePicker?,
                                    hourOfDay: Int,
                                    minute: Int
                                ) {
                                Logger.log("hour of Day : $hourOfDay minute : $minute")

                                    // Builds a two-digit hour, for example 9 becomes "09" and 14
                                    // stays "14".
                                    val strHour = if (hourOfDay < 10) "0$hourOfDay" else if (hourOfDay == 12) "12" else hourOfDay.toString()
                                    // Only 0 maps to "00"; any other minute becomes "30", so 21
                                    // and 30 give "21:30".
                                    val strMin = if (minute == 0) "00" else "30"
                                    val updateTimeText = PutUserAlarmTime(strHour+":"+strMin)
                                    viewModel.putUserAlarmTime(updateTimeText)

                                }
                            },
                            9,
                            30,
                            true,
                            30
                        ).apply {
                            // Cancelling the picker unchecks the switch, which then matches
                            // isAlarmSet again and is ignored by this listener.
                            setOnCancelListener { button.isChecked = false }
                        }.show()


                    } else {
                        BottomSheetDialog(
                            object : OnLearningDialogListener {
                                override fun onFirstButtonClicked() {
                                    button.isChecked = true
                                }

                                override fun onSecondButtonClicked() {
                                    button.isChecked = false

                                    // An empty alarm time is sent to turn the alarm off; the
                                    // observer hides the time text when the returned alarm_time is
                                    // null.
                                    val updateTimeText = PutUserAlarmTime("")
                                    viewModel.putUserAlarmTime(updateTimeText)
                                }
                            },
                            "알림을",
                            "꺼두시겠습니까?",
                            "아니요.",
                            "네, 끌래요."
                        ).apply {
                            isCancelable = false
                        }.show(parentFragmentManager, "hi")

                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_logout -> {
                // Saved preferences are cleared only once the user confirms in the dialog.
                BottomSheetDialog(
                    object : OnLearningDialogListener {
                        override fun onFirstButtonClicked() {

                        }

                        // Preferences are cleared, the splash activity starts, and this activity
                        // finishes, so going back does not return to the signed-out settings.
                        override fun onSecondButtonClicked() {
                            AppPreferences.init(requireContext())
                            AppPreferences.initInfo()
                            startActivity<SplashActivity>()
                            requireActivity().finish()
                        }
                    },
                    "정말",
                    "로그아웃 하시겠습니까?",
                    "아니요.",
                    "네, 로그아웃 할래요."
                ).show(parentFragmentManager, "hi")


            }
            R.id.btn_nickname_edit -> {
                // The keyboard is hidden through the clicked button's window token before the
                // input is validated.
                hideKeyboard(v)
                val nickname = binding.edtNickname.text.toString().trim()
                // Only a trimmed nickname accepted by StringUtil.isNickname is sent; otherwise a
                // snackbar asks the user to check it and nothing is sent.
                if (StringUtil().isNickname(nickname)) {
                    val updateUserNickname = PutUserNickname(nickname)

                    viewModel.putUserNickname(updateUserNickname)
                } else {
                    val snackbar = Snackbar.make(binding.root, "닉네임을 확인해주세요. (한글 2-6자)", Snackbar.LENGTH_SHORT)
                    snackbar.show()
                }
            }
        }
    }

    /**
     * Runs on each successful user response; the spinner is built first, using originalWordCount.
     */
    private fun setUI() {
        setSpinner()

        getUserResponse.value?.data?.user?.let { user ->
            binding.tvEmail.text = user.email
            binding.edtNickname.setText(user.nickname)

            // On the first load isLocked is still null when switch1 changes, so the listener does
            // nothing; isLocked is assigned right after.
            if (user.LearningStatus.is_complete == 0) {
                binding.switch1.isChecked = true
                isLocked = true
            } else {
                binding.switch1.isChecked = false
                isLocked = false
            }

            // Same pattern for the alarm: a null alarm_time hides the time text, any other value
            // is formatted by setAlarmTimeTextView.
            if (user.alarm_time == null) {
                binding.switch2.isChecked = false
                isAlarmSet = false
                binding.tvAlarmTime.visibility = View.GONE
            } else {
                binding.switch2.isChecked = true
                setAlarmTimeTextView(user.alarm_time)
                isAlarmSet = true
                binding.tvAlarmTime.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setAlarmTimeTextView(timeString: String) {
        // Expects "HH:MM"; any string that does not split into exactly two parts leaves the text
        // view unchanged.
        val alarmTimeArray = timeString.trim().split(":")
        if(alarmTimeArray.size == 2) {
            // "00" is handled apart because trimming its zeros leaves an empty string; "09" trims
            // to "9" and parses as 9.
            val hour = if(alarmTimeArray[0] != "00") Integer.parseInt(alarmTimeArray[0].trimStart('0')) else 0
            // Hours 0 to 11 get the morning marker and 12 to 23 the afternoon marker.
            val amOrPm = if(hour < 12) "오전" else "오후"
            // Converts to a 12-hour value: 21 gives 9, 12 stays 12, and 0 stays 0.
            val alarmHour = if(hour == 12) 12 else  hour % 12
            // Only minutes "00" and "30" change the text; for example "21:30" shows the afternoon
            // marker, 9 and a 30-minute suffix.
            if(alarmTimeArray[1]  == "00") {
                binding.tvAlarmTime.text = "매일 "+amOrPm+" " + alarmHour + "시"
                binding.tvAlarmTime.visibility = View.VISIBLE
            }else if(alarmTimeArray[1] == "30") {
                binding.tvAlarmTime.text = "매일 "+amOrPm+" " + alarmHour + "시 30분"
                binding.tvAlarmTime.visibility = View.VISIBLE
            }
        }
    }

    private fun setTimePickerInterval(timePicker: TimePicker) {
        try {
            val minutePicker = timePicker.findViewById(
                Resources.getSystem().getIdentifier("minute", "id", "android")
            ) as NumberPicker

            minutePicker.minValue = 0
            minutePicker.maxValue = 11

            // Display Interval of 5 Minutes
            val displayedValues: MutableList<String> = ArrayList()
            for (i in 0..55 step 5) {
                displayedValues.add(String.format("%02d", i))
            }
            minutePicker.displayedValues = displayedValues.toTypedArray()

        } catch (e: Exception) {

        }

    }


    /**
     * Item positions follow R.array.word_count_array; onItemSelected maps positions 0, 1 and 2 to
     * 20, 30 and 50 words.
     */
    private fun setSpinner() {
        ArrayAdapter.createFromResource(
            requireContext(), R.array.word_count_array, R.layout.item_spinner
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.item_spinner)
            binding.spinner.adapter = adapter
            binding.spinner.onItemSelectedListener = this
            // The listener is set before this call, so any selection event it causes arrives with
            // originalWordCount as the position and is ignored.
            binding.spinner.setSelection(originalWordCount, false)
            // Swaps the arrow icon to match whether the dropdown is open or closed.
            binding.spinner.setSpinnerEventsListener(object : CustomSpinner.OnSpinnerEventsListener {
                override fun onSpinnerOpened(spin: Spinner?) {
                    binding.arrow.setImageResource(R.drawable.ic_arrow_up)
                }

                override fun onSpinnerClosed(spin: Spinner?) {
                    binding.arrow.setImageResource(R.drawable.ic_arrow_bottom)
                }
            })
        }
    }


    /**
     * Hides the soft keyboard for the window holding the given view.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Logger.log("position $position $id ")
        // Programmatic selections back to the confirmed position are ignored; only a different
        // position opens the confirmation dialog.
        if (originalWordCount != position) {
            // Positions beyond 2 map to 0 words.
            val wordCount = when (position) {
                0 -> 20
                1 -> 30
                2 -> 50
                else -> 0
            }

            BottomSheetDialog(
                object : OnLearningDialogListener {
                    override fun onFirstButtonClicked() {
                        // Declining restores the confirmed position; the event this causes matches
                        // originalWordCount and is ignored.
                        binding.spinner.setSelection(originalWordCount, false)
                    }

                    override fun onSecondButtonClicked() {
                        val updateDailyWord = PutUserDailyWord(wordCount)
                        // The confirmed position becomes the saved one, so the spinner keeps it.
                        originalWordCount = position
                        viewModel.putUserDailyWord(updateDailyWord)
                    }
                },
                "현재까지 학습한 진도에 따라 Day가 변경됩니다.",
                "정말 ${wordCount}개로 바꾸시겠습니까?",
                "아니요.",
                "네"
            ).apply {
                isCancelable = false
            }.show(parentFragmentManager, "hi")

        }
    }

    /**
     * Only logged; the confirmed word count stays the same.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        Logger.log("nothing's selected")
    }

}
